/*
 * Puts users on seats in the owner's room, takes some of them out of room.members, and opens the
 * mic-error list to check which names it lists and that removing one blacklists it. openMicErrors
 * chains the launches. It builds the info edit activity from the intent the settings entry starts,
 * clicks its R.id.w entry, checks the next intent's target and builds the exception activity from
 * it.
 */
package com.norroro.mobile.feature.room;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomInfoEditActivity;
import com.norroro.mobile.feature.room.common.activity.RoomMicroExceptionActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Users on a seat who are no longer in the room (not those still in it), listed by name from the room's settings and removed by the owner. */
@RunWith(RobolectricTestRunner.class)
public class RoomMicroExceptionTest extends RoomTest {

    @Test
    public void ownerBlacklistsASeatedUserWhoLeftTheRoom() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:exception-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Exception Room", "", 5);
        // seated returns the account with nick Lu.
        BackendState.Account gone = seated(state, room, "third:2:exception-gone", "Lu", 1);
        // Dropping its uid from room.members makes the account seated but no longer in the room,
        // the case the list is for.
        room.members.remove(gone.uid);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        View root = openMicErrors(frame).getWindow().getDecorView();
        waitFor(() -> RoomModerationTest.find(root, "Lu") != null);
        // Removal takes a button on the row and then two confirmations, each in the newest dialog.
        // idle lets each dialog appear before it is read.
        RoomSettingsTest.row(RoomModerationTest.find(root, "Lu")).findViewById(R.id.dt_remove).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        // The wait covers both the backend blacklist and the row disappearing from the screen.
        waitFor(() -> state.roomBlackList(room).contains(gone.uid) && RoomModerationTest.find(root, "Lu") == null);
        assertTrue(state.roomBlackList(room).contains(gone.uid));
        assertNull(RoomModerationTest.find(root, "Lu"));
    }

    @Test
    public void listsEachSeatedUserWhoLeft() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:exception-lister");
        BackendState.Room room = state.openRoom(me.uid, 3, "Exception List", "", 5);
        room.members.remove(seated(state, room, "third:2:exception-left", "Ki", 1).uid);
        room.members.remove(seated(state, room, "third:2:exception-went", "Jo", 2).uid);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        View root = openMicErrors(frame).getWindow().getDecorView();
        // Ki and Jo are expected in the order they were seated.
        waitFor(() -> texts(root, R.id.tv_name).equals(java.util.List.of("Ki", "Jo")));
        assertEquals(java.util.List.of("Ki", "Jo"), texts(root, R.id.tv_name));
    }

    @Test
    public void aSeatedMemberStillInTheRoomIsNotListed() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:exception-viewer");
        BackendState.Room room = state.openRoom(me.uid, 3, "Exception Stay", "", 5);
        seated(state, room, "third:2:exception-stays", "Mo", 1);
        // Mo stays a member and Ed does not, so only Ed may be listed.
        room.members.remove(seated(state, room, "third:2:exception-leaves", "Ed", 2).uid);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        View root = openMicErrors(frame).getWindow().getDecorView();
        waitFor(() -> texts(root, R.id.tv_name).contains("Ed"));
        assertEquals(java.util.List.of("Ed"), texts(root, R.id.tv_name));
    }

    /** Opens the mic-error list from the room info screen's entry, as the owner does. */
    private static Activity openMicErrors(RoomFrameActivity frame) throws InterruptedException {
        Activity edit = Robolectric.buildActivity(RoomInfoEditActivity.class,
                RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_room_edit))).setup().get();
        // R.id.w on the info edit screen starts the exception activity. The assert below checks
        // the intent before the activity is built.
        edit.findViewById(R.id.w).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomMicroExceptionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RoomMicroExceptionActivity.class, next).setup().get();
    }
}
