/*
 * Checks public chat in an entered voice room. An empty input is sent first and must produce
 * nothing. Then a text must both reach the room's messages in the backend state and show in the
 * room's message list. channel is package-visible so that other room tests, such as
 * RoomChatExtrasTest, can find the message list.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.view.MessageChannelView;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Public chat: a text sent in the room comes back through the room socket into the message list; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest extends RoomTest {

    @Test
    public void sentTextShowsInTheMessageListAndEmptyTextIsNotSent() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:chat-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Chatter", "", 5);
        BackendState.Account me = signIn("third:2:chat-guest");
        state.updateProfile(me.uid, Map.of("nick", "Ray"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // The message channel is added after entering, so this waits until it is in the view tree.
        waitFor(() -> channel(frame.getWindow().getDecorView()) != null);
        frame.findViewById(R.id.icon_room_send_msg).performClick();
        waitFor(() -> frame.findViewById(R.id.input_send).isShown());
        EditText input = frame.findViewById(R.id.input_edit);
        // The empty send comes first; the size of exactly 1 checked below proves it produced no
        // message.
        input.setText("");
        frame.findViewById(R.id.input_send).performClick();
        idle();
        input.setText("hello room");
        frame.findViewById(R.id.input_send).performClick();
        // Waits for both the stored message and the rendered text, since each arrives on its own.
        waitFor(() -> !room.messages.isEmpty() && shown(frame).stream().anyMatch(t -> t.contains("hello room")));

        assertEquals(1, room.messages.size());
        assertEquals("hello room", room.messages.get(0).get("content").getAsString());
        // The shown texts serve as the failure message, so a failure prints what the list holds.
        assertTrue(shown(frame).toString(), shown(frame).stream().anyMatch(t -> t.contains("hello room")));
    }

    /**
     * Reads the vip_exclusive_text_view texts inside the message channel of the frame's window.
     */
    private static List<String> shown(RoomFrameActivity frame) {
        return texts(channel(frame.getWindow().getDecorView()), R.id.vip_exclusive_text_view);
    }

    /**
     * Depth-first search that checks the view itself, then each child's subtree in index order,
     * and returns the first MessageChannelView found, or null when there is none.
     */
    static MessageChannelView channel(View view) {
        if (view instanceof MessageChannelView) {
            return (MessageChannelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MessageChannelView found = channel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
