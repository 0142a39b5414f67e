package com.norroro.mobile.feature.room;

import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** Chat extras in a voice room: an @-mention of a seated user goes out with the text. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the click timing of the seat long press stays out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomait")
public class RoomChatExtrasTest extends RoomTest {

    @Test
    public void longPressOnASeatMentionsItsUserInTheSentText() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:ait-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Shout Out", "", 5);
        BackendState.Account guest = seated(state, room, "third:2:ait-guest", "Zed", 0);
        signIn("third:2:ait-me");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Zed"));
        RoomModerationTest.seatOf(seats, "Zed").performLongClick();
        idle();
        ((EditText) frame.findViewById(R.id.input_edit)).getText().append("hi there");
        frame.findViewById(R.id.input_send).performClick();
        waitFor(() -> !room.messages.isEmpty());

        JsonObject sent = room.messages.get(0);
        assertEquals("@Zed hi there", sent.get("content").getAsString());
        assertEquals(String.valueOf(guest.uid), sent.get("aitAccount").getAsString());
    }
}
