/*
 * Signs in one account, creates a partner and opens their one-to-one chat, then has the partner
 * send four custom cards through NIM. It checks the rows the list shows and the screens two of the
 * cards open. NIMClient.addAccount switches the account this process acts as, so the order of
 * those calls decides who sends and who receives.
 */
package com.netease.nim.uikit.session.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.dressupmall.user.UserDressUpActivity;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.pelnemex.xchat_core.attachment.DressUpAttachment;
import com.pelnemex.xchat_core.attachment.GiveAwayVIPAttachment;
import com.pelnemex.xchat_core.attachment.P2PMessageAttachment;
import com.pelnemex.xchat_core.attachment.ShareActivityAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Chat cards a partner sends into an open one-to-one chat: they show, and the dress-up and shared-event cards open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.chatcards", qualifiers = "h2000dp")
public class ChatCardsTest extends BackendTest {

    @Test
    public void cardsShowAndDressUpAndSharedEventOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String me = String.valueOf(signIn("third:2:cards2-me").uid);
        String partner = String.valueOf(backend.state().loginOrCreate("third:2:cards2-partner", 2).uid);
        // Partner first and the app's account last, so the main screen and chat open as the app's
        // account.
        NIMClient.addAccount(partner);
        NIMClient.addAccount(me);
        Robolectric.buildActivity(MainActivity.class).setup();
        // start only records the intent; the activity is then built from that recorded intent.
        P2PMessageActivity.start(app, partner, null, null);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();

        // As the partner, the cards below go from partner to the app's account; the switch back
        // afterwards makes them arrive in the open chat.
        NIMClient.addAccount(partner);
        DressUpAttachment dress = new DressUpAttachment(99, 98);
        dress.setDressUpUrl("dress.png");
        GiveAwayVIPAttachment vip = new GiveAwayVIPAttachment(101, 100);
        vip.setVipId(3);
        P2PMessageAttachment text = new P2PMessageAttachment(80, 80);
        text.setMsg("hello card");
        ShareActivityAttachment event = new ShareActivityAttachment(89, 89);
        event.setTitle("Summer event");
        event.setImageUrl("event.png");
        event.setActivityUrl("https://example.com/event");
        // Sent in order: dress-up, VIP gift, text and shared event.
        for (MsgAttachment card : new MsgAttachment[]{dress, vip, text, event}) {
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, card), false);
        }
        NIMClient.addAccount(me);
        for (int i = 0; i < 5; i++) {
            idle();
        }
        // The h2000dp qualifier gives a screen tall enough that the RecyclerView lays out every
        // row, since it only creates views for rows on screen and findViewById finds nothing else.
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Five rows for four cards; the friend safety tip checked next is also found in the list.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.friend_safety_tips), ((TextView) list.findViewById(R.id.dt_tips)).getText().toString());
        // The VIP text is the string formatted with the card's vipId, 3.
        assertEquals(app.getString(R.string.s_1620_ive_thoughtfully_gifted_you_vip, 3), ((TextView) list.findViewById(R.id.tv_vip_des)).getText().toString());
        assertEquals("hello card", ((TextView) list.findViewById(R.id.nim_message_item_text_body)).getText().toString());
        assertEquals("Summer event", ((TextView) list.findViewById(R.id.tv_act_name)).getText().toString());

        // Drops the intents started so far, so the next one read is the dress-up click's.
        shadowOf(app).clearNextStartedActivities();
        // The dress card's go button is reached through the image's parent, so the button of that
        // card and no other is clicked.
        View dressCard = (View) list.findViewById(R.id.tv_dress_up_image).getParent();
        dressCard.findViewById(R.id.btn_go).performClick();
        assertEquals(UserDressUpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.iv_act_cover).performClick();
        idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets the event card's activityUrl unchanged as its url extra.
        assertEquals("https://example.com/event", web.getStringExtra("url"));
    }
}
