/*
 * Checks private chat from inside a voice room. A friend's message is placed through the NIM
 * client, the room's message button starts RoomChatActivity, and that screen is built by hand from
 * the intent. The recent-chat row opens the conversation and a reply is sent. The conversation is
 * then queried on the friend's side to find the reply. The test calls NIMClient.addAccount with
 * the account meant to act before each send or query and returns to the signed-in user's account
 * afterwards.
 */
package com.norroro.mobile.feature.room;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.norroro.mobile.feature.room.common.activity.RoomChatActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-room private chat: the room's chat panel lists the recent chats, opens one and sends through the NIM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomPrivateChatTest extends RoomTest {

    @Test
    public void aGuestOpensARecentChatFromTheRoomRepliesAndClosesTheChat() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:whisper-host", 2);
        state.openRoom(host.uid, 3, "Whisper Room", "", 5);
        BackendState.Account friend = state.loginOrCreate("third:2:whisper-friend", 2);
        String mine = String.valueOf(signIn("third:2:whisper-me").uid);
        String theirs = String.valueOf(friend.uid);
        NIMClient.addAccount(mine);
        NIMClient.addAccount(theirs);
        // Sent right after the friend's account is added and addressed to mine, so it shows up as
        // the friend's message in my recent chats.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(mine, SessionTypeEnum.P2P, "are you in the room?"), false);
        // Goes back to the signed-in user's account before the room opens, so the room reads my
        // chats.
        NIMClient.addAccount(mine);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> frame.findViewById(R.id.rl_room_msg) != null);
        frame.findViewById(R.id.rl_room_msg).performClick();
        // Robolectric only records the started intent, so the chat screen is built from that
        // intent and set up manually below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomChatActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<RoomChatActivity> screen = Robolectric.buildActivity(RoomChatActivity.class, next).setup();
        Activity chat = screen.get();
        View root = chat.getWindow().getDecorView();
        waitFor(() -> RoomModerationTest.find(root, "are you in the room?") != null);
        // Taps the recent-chat row that holds the message preview, which opens the conversation
        // inside the same screen.
        RoomSettingsTest.row(RoomModerationTest.find(root, "are you in the room?")).performClick();
        waitFor(() -> chat.findViewById(R.id.messageListView) != null
                && RoomModerationTest.find(chat.findViewById(R.id.messageListView), "are you in the room?") != null);
        assertNotNull(RoomModerationTest.find(chat.findViewById(R.id.messageListView), "are you in the room?"));
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("on my way");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        idle();

        // Switches to the friend's account to query the conversation with mine from their side.
        NIMClient.addAccount(theirs);
        List<String> received = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageList(mine, SessionTypeEnum.P2P, 0, 10).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            // The callback collects each message's content; idle below lets it run before the list
            // is read.
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                result.forEach(message -> received.add(message.getContent()));
            }
        });
        idle();
        NIMClient.addAccount(mine);
        assertTrue(received.toString(), received.contains("on my way"));

        // Drives the screen through pause, stop and destroy to check that it closes cleanly from
        // the open conversation.
        screen.pause().stop().destroy();
        assertTrue(chat.isDestroyed());
    }
}
