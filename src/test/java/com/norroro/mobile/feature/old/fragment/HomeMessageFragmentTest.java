/*
 * Tests the Messages tab of MainActivity against recent chats created through the NIM client's
 * MsgService. Messages are sent by switching the logged-in account with NIMClient.addAccount, so
 * receive swaps to the sender, sends, and swaps back to the reader. messagesTab builds the main
 * screen, selects the tab and returns its list, and row finds a list row by its last-message text.
 * Each test polls idle() until the expected text shows, clicks the row and checks the class and
 * extras of the intent the click started.
 */
package com.norroro.mobile.feature.old.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's Messages tab lists the recent chats of the NIM stand-in and follows their changes; a row opens the chat, a team's row the team chat. */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageFragmentTest extends BackendTest {

    @Test
    public void recentChatIsListedAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account signed in with the backend is then made the NIM account, so the recent chat
        // is listed on its side.
        String me = String.valueOf(signIn("third:2:inbox-me").uid);
        String partner = String.valueOf(backend.state().loginOrCreate("third:2:inbox-partner", 2).uid);
        NIMClient.addAccount(me);
        receive(me, partner, "are you there?");

        RecyclerView list = messagesTab();
        // Up to 40 passes; if the text never shows, row returns null and the click below throws.
        for (int i = 0; i < 40 && !texts(list, R.id.description_text_view).contains("are you there?"); i++) {
            idle();
        }
        shadowOf(app).clearNextStartedActivities();
        row(list, "are you there?").performClick();
        idle();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // For a one-to-one chat the account extra is the partner's uid as a string, not the
        // reader's.
        assertEquals(partner, chat.getStringExtra("account"));
    }

    @Test
    public void chatLastWrittenByMeShowsAndOpensThePeer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long me = signIn("third:2:inbox-sender").uid;
        long partner = backend.state().loginOrCreate("third:2:inbox-addressee", 2).uid;
        // Nicknames for both sides let the row name show which side it names: Paolo, not Mira,
        // proves the row shows the peer even when the last message is one's own.
        backend.state().updateProfile(me, Map.of("nick", "Mira"));
        backend.state().updateProfile(partner, Map.of("nick", "Paolo"));
        NIMClient.addAccount(String.valueOf(me));
        // Sent directly as me, without receive, so the chat's last message comes from the
        // logged-in account.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(String.valueOf(partner), SessionTypeEnum.P2P, "see you soon"), false);

        RecyclerView list = messagesTab();
        for (int i = 0; i < 40 && !texts(list, R.id.description_text_view).contains("see you soon"); i++) {
            idle();
        }
        View row = row(list, "see you soon");
        assertEquals(List.of("Paolo"), texts(row, R.id.nickname_text_view));
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(partner), intent.getStringExtra("account"));
        // Building the chat screen from the same intent checks that its title shows the peer's
        // nickname as well.
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        assertEquals("Paolo", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void newMessageRefreshesTheList() throws Exception {
        String me = String.valueOf(signIn("third:2:inbox-reader").uid);
        String partner = String.valueOf(backend.state().loginOrCreate("third:2:inbox-writer", 2).uid);
        NIMClient.addAccount(me);
        receive(me, partner, "first words");
        RecyclerView list = messagesTab();
        for (int i = 0; i < 40 && !texts(list, R.id.description_text_view).contains("first words"); i++) {
            idle();
        }

        // A second message in the same chat, sent after the list already shows the first.
        receive(me, partner, "second words");
        for (int i = 0; i < 40 && !texts(list, R.id.description_text_view).contains("second words"); i++) {
            idle();
        }
        // Exactly one description is listed and it is the newer one, so the existing chat row is
        // updated rather than a second row added.
        assertEquals(java.util.List.of("second words"), texts(list, R.id.description_text_view));
    }

    @Test
    public void teamRowOpensTheTeamChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String me = String.valueOf(signIn("third:2:inbox-family").uid);
        NIMClient.addAccount(me);
        // The team id 7004 is the session account, with SessionTypeEnum.Team as the session type.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("7004", SessionTypeEnum.Team, "hello family"), false);
        RecyclerView list = messagesTab();
        for (int i = 0; i < 40 && !texts(list, R.id.description_text_view).contains("hello family"); i++) {
            idle();
        }
        shadowOf(app).clearNextStartedActivities();
        row(list, "hello family").performClick();
        idle();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("7004", chat.getStringExtra("account"));
        // The team row's intent carries the team id as account and the Team session type under
        // type.
        assertEquals(SessionTypeEnum.Team, chat.getSerializableExtra("type"));
    }

    /** partner sends text to me through the NIM stand-in, and me is the logged-in account again. */
    private static void receive(String me, String partner, String text) {
        // Sending as partner to me gives a P2P message whose session, on me's side, is partner.
        NIMClient.addAccount(partner);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, text), false);
        // Switching back makes the Messages tab show me's chats.
        NIMClient.addAccount(me);
    }

    /** The row of list whose last message is text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only the children currently laid out are searched, so a row outside the shown area is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = list.getChildAt(i).findViewById(R.id.description_text_view);
            // contentEquals compares against the CharSequence itself, so styled text still matches
            // by its characters.
            if (text.contentEquals(description.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The main screen opened on its Messages tab: the tab's list once shown. */
    private static RecyclerView messagesTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed 20 idle passes before the tab is clicked.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        main.findViewById(R.id.main_msg_tab).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.rv_base_list);
        // The list is looked up again on each pass because the tab's view may not exist right
        // after the click; null is returned if it never appears.
        for (int i = 0; i < 40 && list == null; i++) {
            idle();
            list = main.findViewById(R.id.rv_base_list);
        }
        return list;
    }
}
