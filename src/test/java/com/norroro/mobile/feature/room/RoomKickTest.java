package com.norroro.mobile.feature.room;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A member kicked from a room is refused when entering it again within the kick's waiting time. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the kick record and the waiting time the app keeps stay out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomkick")
public class RoomKickTest extends RoomTest {

    @Test
    public void aKickedUserCannotEnterAgain() throws Exception {
        BackendState state = backend.state();
        state.setKickWaiting(600);
        BackendState.Account host = state.loginOrCreate("third:2:strict-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Strict Room", "", 5);
        BackendState.Account me = signIn("third:2:strict-guest");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> room.members.contains(me.uid));
        assertTrue(room.members.contains(me.uid));
        state.kick(room, me.uid, 1);
        waitFor(frame::isFinishing);
        assertTrue(frame.isFinishing());

        RoomFrameActivity again = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(again::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals(again.getString(R.string.s_you_have_been_kicked_out_of_the_room), ShadowToast.getTextOfLatestToast());
        assertFalse(room.members.contains(me.uid));
    }
}
