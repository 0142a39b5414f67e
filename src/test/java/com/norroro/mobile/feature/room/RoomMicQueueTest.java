/*
 * Covers the mic queue from both sides: a guest joins and leaves it, the owner seats a queued
 * member and clears the rest, the owner invites an online member, and an invited guest accepts.
 * Each test seeds BackendState, enters the room and works through AudioUpMicListDialog,
 * AudioUpMicDialog, the invite activity or the invite dialog. It then waits on the backend's
 * queue, seats or invites. The helpers find a shown dialog fragment by type (searching child
 * managers too), its decor view, the RecyclerView row that holds a view, and a TextView's text.
 */
package com.norroro.mobile.feature.room;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomInviteActivity;
import com.norroro.mobile.feature.room.voicechat.dialog.AudioUpMicDialog;
import com.norroro.mobile.feature.room.voicechat.dialog.AudioUpMicListDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static com.norroro.mobile.feature.room.RoomModerationTest.click;
import static com.norroro.mobile.feature.room.RoomModerationTest.seatOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mic queue (AudioUpMicListDialog, AudioUpMicDialog) and invitations onto a seat, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomMicQueueTest extends RoomTest {

    @Test
    public void aMemberJoinsAndLeavesTheQueue() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:queue-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Queue Room", "", 5);
        BackendState.Account me = signIn("third:2:queue-guest");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // The shared room info must be loaded before the mic button is tapped.
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo() != null);
        frame.findViewById(R.id.room_up_mic).performClick();
        waitFor(() -> shown(frame.getSupportFragmentManager(), AudioUpMicListDialog.class) != null);
        View list = shown(frame.getSupportFragmentManager(), AudioUpMicListDialog.class).getDialog().getWindow().getDecorView();
        for (int i = 0; i < 10; i++) {
            idle(); // the list the dialog asks for on opening comes back first
        }
        // tv_queue toggles: this click joins the queue and the same click below leaves it.
        list.findViewById(R.id.tv_queue).performClick();
        waitFor(() -> state.micQueue(room).contains(me.uid));
        assertEquals(List.of(me.uid), state.micQueue(room));
        // As the only one queued, the title names position "1".
        waitFor(() -> frame.getString(R.string.s_1340_you_are_number_, "1").equals(text(list, R.id.tv_title)));
        assertEquals(frame.getString(R.string.s_1340_you_are_number_, "1"), text(list, R.id.tv_title));

        list.findViewById(R.id.tv_queue).performClick();
        waitFor(() -> state.micQueue(room).isEmpty());
        assertTrue(state.micQueue(room).isEmpty());
    }

    @Test
    public void theOwnerPutsAQueuedMemberOnASeatThenClearsTheQueue() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:queue-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Owner Queue", "", 5);
        BackendState.Account guest = state.loginOrCreate("third:2:queued-guest", 2);
        BackendState.Account other = state.loginOrCreate("third:2:queued-other", 2);
        state.updateProfile(guest.uid, Map.of("nick", "Zoe"));
        state.enterRoom(room, guest.uid, "");
        state.enterRoom(room, other.uid, "");
        // The queue starts as guest then other. Once the guest is seated, only other should
        // remain.
        state.micQueue(room).addAll(List.of(guest.uid, other.uid));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo() != null);
        frame.findViewById(R.id.room_up_mic).performClick();
        // Rows arrive after the dialog is shown, so the wait needs both the dialog and the Zoe
        // row.
        waitFor(() -> shown(frame.getSupportFragmentManager(), AudioUpMicListDialog.class) != null
                && find(decor(frame, AudioUpMicListDialog.class), "Zoe") != null);
        // row climbs from the Zoe text to its list item, so the invite button of that exact row is
        // clicked.
        row(find(decor(frame, AudioUpMicListDialog.class), "Zoe")).findViewById(R.id.invite).performClick();
        waitFor(() -> shown(frame.getSupportFragmentManager(), AudioUpMicDialog.class) != null);
        RecyclerView micSeats = decor(frame, AudioUpMicDialog.class).findViewById(R.id.d);
        // The test waits for five seat children before choosing one.
        waitFor(() -> micSeats.getChildCount() == 5);
        // Child 2 is picked and the assert reads room.seats.get(2), so here the picker position
        // and the seat key agree.
        micSeats.getChildAt(2).performClick();
        // R.id.c confirms the chosen seat.
        decor(frame, AudioUpMicDialog.class).findViewById(R.id.c).performClick();
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        // The seat shows the nick once the backend has seated the guest.
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Zoe"));
        assertEquals(Long.valueOf(guest.uid), room.seats.get(2));
        assertEquals(List.of(other.uid), state.micQueue(room));

        frame.findViewById(R.id.room_up_mic).performClick();
        waitFor(() -> shown(frame.getSupportFragmentManager(), AudioUpMicListDialog.class) != null);
        // The clear button empties the whole remaining queue.
        decor(frame, AudioUpMicListDialog.class).findViewById(R.id.tv_clear_queue).performClick();
        waitFor(() -> state.micQueue(room).isEmpty());
        assertTrue(state.micQueue(room).isEmpty());
    }

    @Test
    public void theOwnerInvitesAnOnlineMemberOntoAFreeSeat() throws Exception {
        BackendState state = backend.state();
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"15\":1,\"16\":2}"));
        BackendState.Account me = signIn("third:2:invite-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Invite Room", "", 5);
        state.enterRoom(room, me.uid, "");
        state.takeSeat(room, -1, me.uid);
        BackendState.Account guest = state.loginOrCreate("third:2:invite-guest", 2);
        state.updateProfile(guest.uid, Map.of("nick", "Ivy"));
        state.enterRoom(room, guest.uid, "");
        BackendState.Account leaving = state.loginOrCreate("third:2:invite-leaving", 2);
        state.updateProfile(leaving.uid, Map.of("nick", "Lou"));
        state.enterRoom(room, leaving.uid, "");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        // The test waits for five seat name texts so that seatOf can find seat "4".
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).size() == 5);
        seatOf(seats, "4").performClick();
        idle();
        // The tap on the seat opens a dialog, and the option with the embrace_up_mic text is
        // clicked by its text. That starts RoomInviteActivity, which is built from the recorded
        // intent.
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.embrace_up_mic));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomInviteActivity.class.getName(), next.getComponent().getClassName());
        View invite = Robolectric.buildActivity(RoomInviteActivity.class, next).setup().get().getWindow().getDecorView();
        waitFor(() -> find(invite, "Ivy") != null && find(invite, "Lou") != null);
        // A member who leaves the room while the list shows drops out of it.
        state.kick(room, leaving.uid, 1);
        // A kick on the backend side must reach the open list without any tap.
        waitFor(() -> find(invite, "Lou") == null);
        assertNull(find(invite, "Lou"));
        // Tapping Ivy's row sends the invite.
        row(find(invite, "Ivy")).performClick();
        // The wait uses containsKey first, so the value is checked only once the invite is stored.
        waitFor(() -> state.micInvites(room).containsKey(guest.uid));
        assertEquals(Integer.valueOf(3), state.micInvites(room).get(guest.uid));
    }

    @Test
    public void anInvitedMemberAcceptsAndTakesTheSeat() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:inviting-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Invited Room", "", 5);
        BackendState.Account me = signIn("third:2:invited-guest");
        state.updateProfile(me.uid, Map.of("nick", "Max"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> room.members.contains(me.uid));
        // The invite comes from the backend side after the guest is in the room. The app shows a
        // dialog, and its R.id.b accepts.
        state.inviteToMic(room, host.uid, me.uid, 3);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.b) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.b).performClick();
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Max"));
        // Accepting puts the guest on seat key 3, the number passed to inviteToMic.
        assertEquals(Long.valueOf(me.uid), room.seats.get(3));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Callers wait for shown(...) to be non-null first, since a null here would throw.
     */
    private static View decor(RoomFrameActivity frame, Class<? extends DialogFragment> type) {
        return shown(frame.getSupportFragmentManager(), type).getDialog().getWindow().getDecorView();
    }

    /**
     * Precondition: view lies inside a RecyclerView item. The loop climbs parents until one is the
     * RecyclerView and returns the direct child below it.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The added dialog fragment of the type under manager, or null. */
    static <T extends DialogFragment> T shown(FragmentManager manager, Class<T> type) {
        // Depth-first search. A fragment matches when it is of the type, added, and has a dialog.
        // Otherwise its child manager is searched, so dialogs shown from nested fragments are
        // found too. The first match wins.
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) && fragment.isAdded() && ((DialogFragment) fragment).getDialog() != null
                    ? type.cast(fragment) : shown(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
