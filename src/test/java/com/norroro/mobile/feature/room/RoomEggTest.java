/*
 * Checks the room egg after entering a room whose egg is set in the backend state. One test
 * expects the egg view visible at level 2. The other taps the egg with a down then an up event and
 * expects the LotteryEggInfoDialog to show 300 gold, which must also be credited to the account.
 */
package com.norroro.mobile.feature.room;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.old.dialog.LotteryEggInfoDialog;
import com.norroro.mobile.feature.room.common.view.BombFloatView;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** The room egg: entering a room shows its egg float view at the grade the stand-in keeps for the room; a tap on a
 * blasting egg smashes it and the result dialog shows the gold won. */
@RunWith(RobolectricTestRunner.class)
public class RoomEggTest extends RoomTest {

    @Test
    public void theRoomsEggShowsAtItsGrade() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:egg-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Egg Room", "", 5);
        // The first argument, 2, is the level the egg view is expected to show.
        state.setRoomEgg(room, new BackendState.RoomEgg(2, 300000, 0, 0));
        signIn("third:2:egg-guest");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));

        BombFloatView egg = frame.findViewById(R.id.bomb_float_view);
        // The egg view has no UI model until the egg data is loaded.
        waitFor(() -> egg.getUiModel() != null);
        assertEquals(2, egg.getUiModel().getLevel());
        assertEquals(View.VISIBLE, egg.getVisibility());
    }

    @Test
    public void aTapOnTheBlastingEggSmashesItOnce() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:smash-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Smash Room", "", 5);
        // Same level and second value as above; only the last two arguments differ, for the egg
        // this test treats as blasting.
        state.setRoomEgg(room, new BackendState.RoomEgg(2, 300000, 1, 60));
        BackendState.Account me = signIn("third:2:smash-guest");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        BombFloatView egg = frame.findViewById(R.id.bomb_float_view);
        waitFor(() -> egg.getUiModel() != null);

        // A down then an up event at the same point, fed straight to onTouchEvent, makes a tap
        // without going through view dispatch.
        egg.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        egg.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LotteryEggInfoDialog);
        // The won gold, 300, is expected on the signed-in account object.
        assertEquals(300, me.goldNum, 0);
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        // The dialog's tips text must equal egg_gold_gift formatted with 300.
        assertEquals(frame.getString(R.string.egg_gold_gift, 300), tips.getText().toString());
    }
}
