/*
 * Checks that typing "@" in a family chat opens the member picker and that the picked member is
 * written into both the text and the message's push list. The family owner sets a display name and
 * posts a welcome message while acting on IM, then the test switches back to its own account,
 * opens the team session and types. It ends by acting as the owner again and reading the last
 * message of its newest conversation.
 */
package com.netease.nim.uikit.session.activity;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Family (team) chat: a typed "@" opens the member picker; the picked member is inserted and the sent message mentions it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.teammention")
public class TeamMentionTest extends BackendTest {

    @Test
    public void typedAtPicksAMemberAndTheMessageMentionsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String me = String.valueOf(signIn("third:2:mention-me").uid);
        String head = String.valueOf(backend.state().loginOrCreate("third:2:mention-head", 2).uid);
        NIMClient.addAccount(me);
        NIMClient.addAccount(head);
        // The owner is the acting account here, so the display name goes on the owner's profile.
        NIMClient.getService(UserService.class).updateUserInfo(Collections.<UserInfoFieldEnum, Object>singletonMap(UserInfoFieldEnum.Name, "Lantern Head"));
        String team = backend.state().createFamily(Long.parseLong(head), "Lanterns").tid();
        // The owner posts into the team, so the conversation already exists when this account
        // opens it.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(team, SessionTypeEnum.Team, "welcome"), false);
        NIMClient.addAccount(me);

        // A team session opens in the same P2PMessageActivity class used for one-to-one chats.
        NimUIKit.startTeamSession(app, team);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        // The title shows the family name given to createFamily.
        assertEquals("Lanterns", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        EditText input = chat.findViewById(R.id.editTextMessage);
        input.setText("@");
        // The picker dialog only opens once the looper has run after the "@" is typed.
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((View) picker.findViewById(R.id.textViewName).getParent()).performClick();
        // The picked name replaces the typed "@" with a trailing space, so text appended next
        // stays separate.
        assertEquals("@Lantern Head ", input.getText().toString());
        input.append("hi");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        idle();

        NIMClient.addAccount(head);
        // The first recent conversation on the owner's side holds the sent message as its last
        // one.
        IMMessage received = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0).getLastMessage();
        assertEquals("@Lantern Head hi", received.getContent());
        // The owner's account is the only entry in the force-push list, which ties the mention to
        // that member.
        assertEquals(Collections.singletonList(head), received.getMemberPushOption().getForcePushList());
    }
}
