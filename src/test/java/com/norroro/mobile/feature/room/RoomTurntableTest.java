package com.norroro.mobile.feature.room;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.dialog.TurntableCreateDialog;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** The room turntable: the owner opens one from the menu with the offered gold and players, pays in and sees it. */
@RunWith(RobolectricTestRunner.class)
public class RoomTurntableTest extends RoomTest {

    @Test
    public void ownerOpensATurntableFromTheMenuAndIsItsFirstPlayer() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:wheel-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Wheel Room", "", 5);
        state.setBalances(me.uid, 1000, 0);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        waitFor(() -> AvRoomDataManager.getInstance().isSelfRoomOwner());

        RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_wheel));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TurntableCreateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.j).performClick();
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog") != null);
        idle();

        BackendState.Turntable turntable = state.turntable(room);
        assertEquals(100, turntable.gold);
        assertEquals(5, turntable.totalPeople);
        assertEquals(List.of(me.uid), turntable.participants);
        assertEquals(900, me.goldNum, 0);
        DialogFragment info = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog");
        assertEquals("1/5", ((TextView) info.requireView().findViewById(R.id.tv_num)).getText().toString());
    }
}
