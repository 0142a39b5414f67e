/*
 * Drives the one-to-one chat screen under Robolectric against the test backend and the in-process
 * NIM service, with both sides of a conversation logged in on one JVM. Each test signs in its own
 * account with signIn, creates the partner on the backend, and registers accounts with
 * NIMClient.addAccount, adding an account again to make it the side that acts next. A screen is
 * reached by calling its real start method and building the activity from the intent that call
 * fired. idle() follows each step that waits on network threads or the main looper.
 */
package com.netease.nim.uikit.session.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.pelnemex.xchat_core.attachment.FirstChatAttachment;
import com.pelnemex.xchat_core.attachment.LotteryAttachment;
import com.pelnemex.xchat_core.attachment.OpenRoomTeamAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-to-one chat between two accounts logged in to the NIM stand-in on this process. */
@RunWith(RobolectricTestRunner.class)
public class P2PMessageActivityTest extends BackendTest {

    @Test
    public void firstChatSendsTheSafetyCardThenTextReachesThePartnerAndTheChatCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signIn stores this account's token and ticket, so the app treats it as the logged-in
        // user; the partner below exists only on the backend.
        String me = String.valueOf(signIn("third:2:chat-me").uid);
        String partner = String.valueOf(backend.state().loginOrCreate("third:2:chat-partner", 2).uid);
        // The partner is added first and this account last, so this account is the acting IM side
        // when the chat opens.
        NIMClient.addAccount(partner);
        NIMClient.addAccount(me);

        // start only fires an intent; Robolectric records it, and the next line takes it to build
        // the screen.
        P2PMessageActivity.start(app, partner, null, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<P2PMessageActivity> screen = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup();
        P2PMessageActivity chat = screen.get();
        idle();
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("hello");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        idle();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Two rows: the first-chat card the screen sent on its own and the typed text.
        assertEquals(2, list.getAdapter().getItemCount());
        // Opens the same chat a second time; the partner still finds only two messages below, so
        // no second card went out.
        Robolectric.buildActivity(P2PMessageActivity.class, intent).setup();
        idle();

        // Switches the acting side to the partner to read what reached it.
        NIMClient.addAccount(partner);
        List<IMMessage> received = new ArrayList<>();
        // The callback fills received only once the looper runs, which is why idle() comes before
        // the asserts.
        NIMClient.getService(MsgService.class).queryMessageList(me, SessionTypeEnum.P2P, 0, 10).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                received.addAll(result);
            }
        });
        idle();
        // Index 0 is the text and index 1 the card, so the query returns the newest message first.
        assertEquals(2, received.size());
        assertEquals("hello", received.get(0).getContent());
        assertTrue(received.get(1).getAttachment() instanceof FirstChatAttachment);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "hi back"), false);
        // Switching back to this account lets the still-open first screen take in the partner's
        // reply.
        NIMClient.addAccount(me);
        idle();
        // The first screen's list grows from 2 to 3 rows with the reply.
        assertEquals(3, list.getAdapter().getItemCount());

        screen.pause().stop().destroy();
        assertTrue(chat.isDestroyed());
    }

    @Test
    public void lotteryAndOpenRoomCardsShowInTheChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String me = String.valueOf(signIn("third:2:card-me").uid);
        String partner = String.valueOf(backend.state().loginOrCreate("third:2:card-partner", 2).uid);
        // The partner is added last, so the two cards below go from the partner to this account's
        // conversation.
        NIMClient.addAccount(me);
        NIMClient.addAccount(partner);
        OpenRoomTeamAttachment room = new OpenRoomTeamAttachment(21, 211);
        room.setTitle("Come to my room");
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, room), false);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, new LotteryAttachment(13, 131)), false);
        // This account acts again before the chat with the partner opens.
        NIMClient.addAccount(me);

        P2PMessageActivity.start(app, partner, null, null);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // findViewById returns the first matching view in the list, here the room card's title.
        assertEquals("Come to my room", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        list.findViewById(R.id.content).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // A tap on the first content view in the list opens the web screen, with a url that ends
        // in the luck draw page.
        assertTrue(web.getStringExtra("url").endsWith("/mm/luckdraw/index.html"));
    }

    @Test
    public void reportingThePartnerSendsTheChosenReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long me = signIn("third:2:report-me").uid;
        long partner = backend.state().loginOrCreate("third:2:report-partner", 2).uid;
        // Only the reporting side is registered with IM; the partner exists only on the backend.
        NIMClient.addAccount(String.valueOf(me));
        P2PMessageActivity.start(app, String.valueOf(partner), null, null);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();

        // Opens the menu dialog whose rows hold the report reasons, found below by their text.
        chat.findViewById(R.id.tv_more).performClick();
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        menu.findViewsWithText(found, app.getString(R.string.s_personal_attacks), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        String done = app.getString(R.string.s_the_report_is_successful);
        // Polls for up to 40 idle steps, each a 50 ms sleep plus 100 ms of looper time, until the
        // success toast shows.
        for (int i = 0; i < 40 && !ShadowToast.showedToast(done); i++) {
            idle();
        }
        assertTrue(ShadowToast.showedToast(done));
        // The backend holds exactly one report, with this account as reporter and the partner as
        // target.
        assertEquals(List.of(new BackendState.Report(me, partner, 1, 4)), backend.state().reports());
    }
}
