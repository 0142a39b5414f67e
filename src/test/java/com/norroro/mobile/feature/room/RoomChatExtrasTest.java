/*
 * Drives two chat extras in an entered voice room and checks what reaches the room's messages in
 * the backend state. A long press on a seated user's seat puts an @-mention in front of the typed
 * text, and the message carries that user's uid. With the floating-text checkbox on, a 17-letter
 * text is not sent, while a shorter one shows in the floating view with the sender's nickname.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat extras in a voice room: an @-mention of a seated user goes out with the text; a floating text floats over the room
 * with its sender's name, one over 16 letters is not sent. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the click timing of the seat long press stays out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomait")
public class RoomChatExtrasTest extends RoomTest {

    @Test
    public void longPressOnASeatMentionsItsUserInTheSentText() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:ait-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Shout Out", "", 5);
        // A guest shown on a seat as Zed, who becomes the target of the mention.
        BackendState.Account guest = seated(state, room, "third:2:ait-guest", "Zed", 0);
        // The signed-in account is the viewer, separate from both the host and the seated guest.
        signIn("third:2:ait-me");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        // Seat labels fill in after entering, so this waits until Zed appears among them.
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Zed"));
        // Uses RoomModerationTest's seat lookup by shown name.
        RoomModerationTest.seatOf(seats, "Zed").performLongClick();
        idle();
        ((EditText) frame.findViewById(R.id.input_edit)).getText().append("hi there");
        frame.findViewById(R.id.input_send).performClick();
        waitFor(() -> !room.messages.isEmpty());

        JsonObject sent = room.messages.get(0);
        assertEquals("@Zed hi there", sent.get("content").getAsString());
        // aitAccount carries the mentioned guest's uid as a string.
        assertEquals(String.valueOf(guest.uid), sent.get("aitAccount").getAsString());
    }

    @Test
    public void floatingTextFloatsOverTheRoomAndALongOneIsNotSent() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:float-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Floats", "", 5);
        BackendState.Account me = signIn("third:2:float-me");
        // The nickname Ray is the sender name the floating view must show.
        state.updateProfile(me.uid, Map.of("nick", "Ray"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> RoomChatTest.channel(frame.getWindow().getDecorView()) != null);
        frame.findViewById(R.id.icon_room_send_msg).performClick();
        // The checkbox appears only after the send-message icon opens the input.
        waitFor(() -> frame.findViewById(R.id.ck_btn).isShown());
        ((CheckBox) frame.findViewById(R.id.ck_btn)).setChecked(true);
        EditText input = frame.findViewById(R.id.input_edit);
        // "seventeen letters" is 9 + 1 + 7 = 17 characters, one over the 16 allowed.
        input.setText("seventeen letters");
        frame.findViewById(R.id.input_send).performClick();
        // After one idle round no message may have reached the room.
        idle();
        assertTrue(room.messages.isEmpty());
        // "hello all" has 9 characters, within the limit.
        input.setText("hello all");
        frame.findViewById(R.id.input_send).performClick();
        View floating = frame.findViewById(R.id.tfv_view);
        waitFor(() -> floating.getVisibility() == View.VISIBLE);

        assertEquals("hello all", ((TextView) floating.findViewById(R.id.dt_content)).getText().toString());
        assertEquals("Ray", ((TextView) floating.findViewById(R.id.nickname_text_view)).getText().toString());
        // Only the short text was sent, so exactly one message is stored.
        assertEquals(1, room.messages.size());
    }
}
