/*
 * Checks the two screens the app starts after a room ends. Each test builds the backend state,
 * opens the room, then rebuilds the started finish activity from the intent the app recorded,
 * since Robolectric records started activities instead of launching them. started reads that
 * record in order and discards every intent of another class. That makes the order of calls
 * matter: the guest test drains the record before tapping a room, so the final started call can
 * only see the intent from that tap.
 */
package com.norroro.mobile.feature.room;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomAudioOwnerFinishActivity;
import com.norroro.mobile.feature.room.common.activity.RoomGuestFinishActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.bean.HomeRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The finish screens after a room ends: the owner's with the audience left, the guest's with follow and other rooms. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the closed and left rooms stay out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomfinish")
public class RoomFinishTest extends RoomTest {

    @Test
    public void ownerExitShowsTheFinishScreenWithTheAudience() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:finish-owner");
        // The owner opens the room under its own uid, which is why the launcher later enters it by
        // me.uid.
        BackendState.Room room = state.openRoom(me.uid, 3, "Last Call", "", 5);
        // One other account enters on the backend; this is the "1" awaited on the finish screen.
        state.enterRoom(room, state.loginOrCreate("third:2:finish-listener", 2).uid, "");
        state.enterRoom(room, me.uid, "");
        // The owner takes seat -1 on the backend before the app enters the room.
        state.takeSeat(room, -1, me.uid);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        // Waits for both the backend membership and the share icon being shown, so the click lands
        // on a loaded room.
        waitFor(() -> room.members.contains(me.uid) && frame.findViewById(R.id.icon_room_share).isShown());
        frame.findViewById(R.id.icon_room_share).performClick();
        // The click on icon_room_share is expected to bring up the dialog RoomExitTest.exitDialog
        // finds; it is polled for rather than assumed to be immediate.
        waitFor(() -> RoomExitTest.exitDialog(frame) != null);
        RoomExitTest.exitDialog(frame).getDialog().findViewById(R.id.iv_room_exit).performClick();
        idle();
        // Built from the intent the app started, so the finish screen gets the same extras the app
        // passed.
        Activity finish = Robolectric.buildActivity(RoomAudioOwnerFinishActivity.class, started(RoomAudioOwnerFinishActivity.class)).setup().get();
        TextView people = finish.findViewById(R.id.e);
        // Polls until the text of view e becomes exactly "1".
        waitFor(() -> "1".equals(people.getText().toString()));
        assertEquals("1", people.getText().toString());
    }

    @Test
    public void guestOfAClosedRoomFollowsItsOwnerAndGoesOnToAnotherRoom() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:closed-host", 2);
        // Nick and avatar are set so the guest's finish screen has the closed room owner's name to
        // show.
        state.updateProfile(host.uid, Map.of("nick", "Ola", "avatar", "https://img.cdn.example/ola.png"));
        BackendState.Room room = state.openRoom(host.uid, 3, "Gone Quiet", "", 5);
        BackendState.Account other = state.loginOrCreate("third:2:open-host", 2);
        state.updateProfile(other.uid, Map.of("nick", "Pia", "avatar", "https://img.cdn.example/pia.png"));
        state.openRoom(other.uid, 3, "Still On", "", 5);
        BackendState.Account me = signIn("third:2:late-guest");
        // The room is closed after sign-in but before the app enters it, so entering finds it
        // already closed.
        state.closeRoom(room);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3, "", "", room.roomId));
        // Entering a closed room finishes the room screen; the guest finish screen is then
        // expected among the started intents.
        waitFor(frame::isFinishing);
        Activity finish = Robolectric.buildActivity(RoomGuestFinishActivity.class, started(RoomGuestFinishActivity.class)).setup().get();
        RecyclerView rooms = finish.findViewById(R.id.d);
        // Waits until the room list has laid out at least one row.
        waitFor(() -> rooms.getChildCount() > 0);
        assertEquals("Ola", ((TextView) finish.findViewById(R.id.g)).getText().toString());

        finish.findViewById(R.id.e).performClick();
        // Clicking e is expected to follow the owner; the test waits for e's text to become the
        // followed string and then checks the backend.
        waitFor(() -> finish.getString(R.string.room_user_info_followed).contentEquals(((TextView) finish.findViewById(R.id.e)).getText()));
        // The owner's profile as seen by this account must report isAttention true on the backend.
        assertTrue(state.profile(host.uid, me.uid).get("isAttention").getAsBoolean());
        assertEquals(finish.getString(R.string.room_user_info_followed), ((TextView) finish.findViewById(R.id.e)).getText().toString());

        // Each read consumes one started intent; the loop drains them all so the intent read at
        // the end can only come from the room tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        // Finds the other owner's row by its position in the adapter data and clicks that row's
        // item view.
        List<?> shown = ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData();
        for (int i = 0; i < shown.size(); i++) {
            if (((HomeRoom) shown.get(i)).getUid() == other.uid) {
                rooms.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Intent next = started(RoomFrameActivity.class);
        // ROOM_UID reads 0 when absent, which cannot equal the other owner's uid.
        assertEquals(other.uid, next.getLongExtra("ROOM_UID", 0));
    }

    /** The next started screen of the class, skipping others. */
    private static Intent started(Class<?> screen) {
        Intent next;
        // Each read consumes one intent, so intents of other classes skipped here are gone for
        // later calls.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        // A null intent means the record ran out without a match; the failure names the missing
        // class.
        assertTrue("no " + screen.getSimpleName(), next != null);
        return next;
    }
}
