package com.norroro.mobile.feature.room;

import androidx.fragment.app.Fragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.dialog.RoomExitDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendState;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Leaving a room through its exit dialog (the seated member's More): the room socket's leave reaches the stand-in, which drops the member. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the bottom bar's click timing and the left room stay out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomexit")
public class RoomExitTest extends RoomTest {

    @Test
    public void exitDialogLeavesTheRoom() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:exit-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Short Stay", "", 5);
        BackendState.Account me = signIn("third:2:exit-guest");
        state.enterRoom(room, me.uid, "");
        state.takeSeat(room, 0, me.uid);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> room.members.contains(me.uid) && frame.findViewById(R.id.icon_room_share).isShown());
        assertTrue(room.members.contains(me.uid));
        // the bottom bar's More shows only to a member on a seat
        frame.findViewById(R.id.icon_room_share).performClick();
        waitFor(() -> exitDialog(frame) != null);
        exitDialog(frame).getDialog().findViewById(R.id.iv_room_exit).performClick();
        waitFor(() -> !room.members.contains(me.uid));

        assertFalse(room.members.contains(me.uid));
        assertTrue(frame.isFinishing());
    }

    static RoomExitDialog exitDialog(RoomFrameActivity frame) {
        for (Fragment fragment : frame.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RoomExitDialog) {
                return (RoomExitDialog) fragment;
            }
        }
        return null;
    }
}
