/*
 * Has the family head send the signed-in account a join invite, and the account send the head a
 * family card, both through NIM into their one-to-one chat. It checks that tapping the family card
 * opens a Team session for tid 7002, and that the join invite's confirm button makes the backend
 * mark the invite accepted.
 */
package com.netease.nim.uikit.session.activity;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.norroro.mobile.BackendTest;
import com.pelnemex.xchat_core.attachment.InviteJoinTeamAttachment;
import com.pelnemex.xchat_core.attachment.NimInviteGroupAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Family (team) cards in the one-to-one chat: the sent invite opens the family chat, the join invite's accept answers the server. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.familyinvite")
public class FamilyInviteTest extends BackendTest {

    @Test
    public void familyCardsOpenTheFamilyChatAndAnswerTheInvite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long me = signIn("third:2:family-me").uid;
        long head = backend.state().loginOrCreate("third:2:family-head", 2).uid;
        // The string returned names the invite; the join card carries it and the last check looks
        // it up.
        String invite = backend.state().inviteToTeam(head, me, "7001");
        NIMClient.addAccount(String.valueOf(me));
        // As the head, the join invite goes to the app's account.
        NIMClient.addAccount(String.valueOf(head));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(String.valueOf(me),
                SessionTypeEnum.P2P, new InviteJoinTeamAttachment(40, 1, invite)), false);
        // Back as the app's account, the family card goes the other way, to the head; both cards
        // land in the same chat.
        NIMClient.addAccount(String.valueOf(me));
        NimInviteGroupAttachment family = new NimInviteGroupAttachment(40, 2);
        family.setTid(7002);
        family.setFamilyName("Lanterns");
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(String.valueOf(head),
                SessionTypeEnum.P2P, family), false);

        P2PMessageActivity.start(app, String.valueOf(head), null, null);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Up to 40 idle rounds until the invite card's confirm button is laid out, showing the
        // list has loaded.
        for (int i = 0; i < 40 && list.findViewById(R.id.dt_confirm) == null; i++) {
            idle();
        }
        // The first view with id rootView in the list is the one whose tap must open the Team
        // session for 7002.
        list.findViewById(R.id.rootView).performClick();
        Intent team = shadowOf(app).getNextStartedActivity();
        assertEquals("7002", team.getStringExtra("account"));
        assertEquals(SessionTypeEnum.Team, team.getSerializableExtra("type"));
        list.findViewById(R.id.dt_confirm).performClick();
        // Polls until the backend has an answer for the invite; accepted() stays null while it is
        // unanswered.
        for (int i = 0; i < 40 && backend.state().teamInvite(invite).accepted() == null; i++) {
            idle();
        }
        assertEquals(Boolean.TRUE, backend.state().teamInvite(invite).accepted());
    }
}
