package com.norroro.mobile.feature.room;

import android.view.ViewGroup;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** Going up on a mic seat through the room socket: the stand-in seats the user and the seat shows them. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatsTest extends RoomTest {

    @Test
    public void enteringToGoOnMicTakesTheFirstFreeSeat() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:seat-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Open Mic", "", 5);
        BackendState.Account me = signIn("third:2:seat-guest");
        state.updateProfile(me.uid, Map.of("nick", "Mia"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.enterRoomWithMic(main, host.uid, 3, true));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Mia"));
        assertEquals(List.of("Mia", "2", "3", "4", "5"), texts(seats, R.id.vip_exclusive_text_view));
        assertEquals(Long.valueOf(me.uid), room.seats.get(0));
    }
}
