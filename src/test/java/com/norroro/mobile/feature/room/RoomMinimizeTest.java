/*
 * Enters a room from the main screen, presses Back, and checks the bubble the main screen then
 * shows. Tapping the bubble restores the room, and its close leaves it. The MainActivity used to
 * enter is caught in a one-element array from inside the launcher lambda, because a lambda may
 * write to an array element but not to a local. minimize then takes the last child of that
 * activity's content root as the bubble.
 */
package com.norroro.mobile.feature.room;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.view.MinimizeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Back in a room minimizes it to the main screen's bubble, which a tap opens again and its close leaves (a guest off a seat has no More). */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the minimized room stays out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomminimize")
public class RoomMinimizeTest extends RoomTest {

    @Test
    public void backMinimizesToTheBubbleAndATapRestores() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:mini-host", 2);
        state.updateProfile(host.uid, Map.of("avatar", "https://img.cdn.example/mini.png"));
        BackendState.Room room = state.openRoom(host.uid, 3, "Small Hours", "", 5);
        BackendState.Account me = signIn("third:2:mini-guest");
        MainActivity[] home = new MainActivity[1];

        // The assignment inside the call stores the main activity while it starts the room.
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(home[0] = main, host.uid, 3));
        waitFor(() -> room.members.contains(me.uid));
        MinimizeView bubble = minimize(frame, home[0]);
        waitFor(() -> bubble.getVisibility() == View.VISIBLE);
        // Back finishes the room activity, yet the account stays a room member, as asserted below.
        assertTrue(frame.isFinishing());
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("Small Hours", ((TextView) bubble.findViewById(R.id.title_view)).getText().toString());
        assertTrue(room.members.contains(me.uid));

        // Raw DOWN and UP events at (5, 5) with the same timestamp reach the bubble's own touch
        // handling. The started intent shows they count as a tap.
        long now = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent restore = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), restore.getComponent().getClassName());
        // ROOM_UID carries the host uid of the room to reopen. getLongExtra falls back to 0 if it
        // is missing.
        assertEquals(host.uid, restore.getLongExtra("ROOM_UID", 0));
    }

    @Test
    public void theBubblesCloseLeavesTheRoom() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:mini-close-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Last Song", "", 5);
        BackendState.Account me = signIn("third:2:mini-close-guest");
        MainActivity[] home = new MainActivity[1];

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(home[0] = main, host.uid, 3));
        waitFor(() -> room.members.contains(me.uid));
        MinimizeView bubble = minimize(frame, home[0]);
        // The close button is only clickable once it is shown.
        waitFor(() -> bubble.findViewById(R.id.close_view).isShown());
        bubble.findViewById(R.id.close_view).performClick();
        // Closing must make the app leave the room on the backend, after which the bubble is
        // hidden.
        waitFor(() -> !room.members.contains(me.uid));

        assertFalse(room.members.contains(me.uid));
        assertEquals(View.GONE, bubble.getVisibility());
    }

    /** Presses Back in the room and returns the bubble the main screen shows for it. */
    private static MinimizeView minimize(RoomFrameActivity frame, MainActivity home) {
        frame.onBackPressed();
        // Precondition: the bubble is the last child of the first view under android.R.id.content,
        // that is, the one added on top of the main layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        return (MinimizeView) root.getChildAt(root.getChildCount() - 1);
    }
}
