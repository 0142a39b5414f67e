package com.norroro.mobile.feature.room;

import androidx.fragment.app.Fragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.dialog.RoomExitDialog;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendState;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Leaving a room through its exit dialog: the room socket's leave reaches the stand-in, which drops the member. */
@RunWith(RobolectricTestRunner.class)
public class RoomExitTest extends RoomTest {

    @Test
    public void exitDialogLeavesTheRoom() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:exit-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Short Stay", "", 5);
        BackendState.Account me = signIn("third:2:exit-guest");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> room.members.contains(me.uid));
        assertTrue(room.members.contains(me.uid));
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        detail.showExitDialog();
        waitFor(() -> exitDialog(frame) != null);
        exitDialog(frame).getDialog().findViewById(R.id.iv_room_exit).performClick();
        waitFor(() -> !room.members.contains(me.uid));

        assertFalse(room.members.contains(me.uid));
        assertTrue(frame.isFinishing());
    }

    private static RoomExitDialog exitDialog(RoomFrameActivity frame) {
        for (Fragment fragment : frame.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RoomExitDialog) {
                return (RoomExitDialog) fragment;
            }
        }
        return null;
    }
}
