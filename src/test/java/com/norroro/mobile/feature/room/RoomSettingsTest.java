/*
 * Drives the room owner's function menu and the screens it opens, plus the announcement dialog for
 * owner and guest. Each test seeds BackendState, signs in and enters the room through
 * VoiceChatRoomLauncher. It then calls openEntry, which opens the menu dialog, clicks a row found
 * by its title and returns the intent that click started. The test builds the target activity from
 * that intent with Robolectric and acts on it. It checks the change in BackendState and, for some
 * tests, in AvRoomDataManager's room info. The row helper climbs from a matched text view to its
 * RecyclerView row.
 */
package com.norroro.mobile.feature.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomBlackListActivity;
import com.norroro.mobile.feature.room.common.activity.RoomInfoEditActivity;
import com.norroro.mobile.feature.room.common.activity.RoomManagerListActivity;
import com.norroro.mobile.feature.room.common.activity.MicroSeatStyleActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Room settings and the function menu of the room's owner, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest extends RoomTest {

    @Test
    public void ownerSavesTheRoomDescriptionFromTheMenu() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:settings-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Settings Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        // openEntry only returns the intent the entry started. The test checks its target and then
        // builds that screen itself with Robolectric, since Robolectric does not launch started
        // activities.
        Intent next = openEntry(frame, frame.getString(R.string.s_1420_room_edit));
        assertEquals(RoomInfoEditActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(RoomInfoEditActivity.class, next).setup().get();
        ((TextView) edit.findViewById(R.id.d)).setText("Quiet talk only");
        edit.findViewById(R.id.c).performClick();
        // The settings object is fetched once and polled afterwards. This relies on roomSettings
        // handing back the room's own object, which the guest announcement test also writes into
        // directly.
        JsonObject saved = state.roomSettings(room);
        waitFor(() -> saved.has("roomDesc"));
        assertEquals("Quiet talk only", saved.get("roomDesc").getAsString());
    }

    @Test
    public void theMenuOpensTheAdminList() throws Exception {
        BackendState.Account me = signIn("third:2:menu-owner");
        backend.state().openRoom(me.uid, 3, "Menu Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        Intent next = openEntry(frame, frame.getString(R.string.s_1420_admin_list));
        assertEquals(RoomManagerListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownerSeesTheAdminsAndRemovesOne() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:admins-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Admins Room", "", 5);
        BackendState.Account guest = state.loginOrCreate("third:2:admins-guest", 2);
        state.updateProfile(guest.uid, Map.of("nick", "Di"));
        state.markAdmin(room, guest.uid, true);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        // The admin list screen is built from the intent the menu entry started.
        Activity list = Robolectric.buildActivity(RoomManagerListActivity.class,
                openEntry(frame, frame.getString(R.string.s_1420_admin_list))).setup().get();
        View root = list.getWindow().getDecorView();
        // The list may fill in after the screen starts, so the test waits for Di's row.
        waitFor(() -> RoomModerationTest.find(root, "Di") != null);
        // row climbs from the matched text to its list row, where the remove control sits.
        row(RoomModerationTest.find(root, "Di")).findViewById(R.id.remove_opration).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        // Both the backend's admin list and the visible row must change before the asserts.
        waitFor(() -> !state.roomAdmins(room).contains(guest.uid) && RoomModerationTest.find(root, "Di") == null);
        assertFalse(state.roomAdmins(room).contains(guest.uid));
        assertNull(RoomModerationTest.find(root, "Di"));
    }

    @Test
    public void ownerSetsARoomPasswordFromTheMenu() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:lock-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Lock Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        // The lock entry opens a password dialog rather than a screen, so the intent openEntry
        // returns is ignored and the latest dialog is used.
        openEntry(frame, frame.getString(R.string.s_1420_lock));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText("4321");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The password is checked on the backend room's roomPwd field.
        waitFor(() -> "4321".equals(room.roomPwd));
        assertEquals("4321", room.roomPwd);
    }

    @Test
    public void ownerTakesAMemberOffTheBlacklist() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:black-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Black Room", "", 5);
        BackendState.Account guest = state.loginOrCreate("third:2:black-guest", 2);
        state.updateProfile(guest.uid, Map.of("nick", "Cy"));
        state.markBlackList(room, guest.uid, true);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        Activity list = Robolectric.buildActivity(RoomBlackListActivity.class,
                openEntry(frame, frame.getString(R.string.s_1420_blacklist))).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> RoomModerationTest.find(root, "Cy") != null);
        // Removal from the blacklist is offered by long-pressing the member's row and confirming
        // the dialog that follows.
        row(RoomModerationTest.find(root, "Cy")).performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        waitFor(() -> !state.roomBlackList(room).contains(guest.uid) && RoomModerationTest.find(root, "Cy") == null);
        assertFalse(state.roomBlackList(room).contains(guest.uid));
        assertNull(RoomModerationTest.find(root, "Cy"));
    }

    @Test
    public void ownerEditsTheAnnouncement() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:notice-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Notice Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        frame.findViewById(R.id.iv_room_announcement).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_announcement_content)).setText("Be kind");
        // Be kind is 7 characters counting its space, the number the label shows before the slash.
        assertEquals("7/100", ((TextView) dialog.findViewById(R.id.tv_word_count)).getText().toString());
        dialog.findViewById(R.id.tv_save).performClick();
        // Saving updates both the backend settings and the room info held in AvRoomDataManager;
        // the wait watches the latter.
        waitFor(() -> "Be kind".equals(AvRoomDataManager.getInstance().getRoomInfo().getRoomDesc()));
        assertEquals("Be kind", state.roomSettings(room).get("roomDesc").getAsString());
        assertEquals("Be kind", AvRoomDataManager.getInstance().getRoomInfo().getRoomDesc());
    }

    @Test
    public void aGuestReadsTheAnnouncement() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:notice-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Read Room", "", 5);
        // The announcement is seeded straight into the room's settings object under roomDesc, the
        // same key the owner's save writes.
        state.roomSettings(room).addProperty("roomDesc", "No shouting");
        signIn("third:2:notice-guest");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));

        frame.findViewById(R.id.iv_room_announcement).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A guest's dialog has no save control, and the text is read from tv_announcement_content
        // rather than the owner's edit field.
        assertNull(dialog.findViewById(R.id.tv_save));
        assertEquals("No shouting", ((TextView) dialog.findViewById(R.id.tv_announcement_content)).getText().toString());
    }

    @Test
    public void ownerPicksMoreSeats() throws Exception {
        BackendState state = backend.state();
        state.setConfig("isCanUpdateMicNum", new JsonPrimitive(1));
        BackendState.Account me = signIn("third:2:seats-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Seats Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        Activity edit = Robolectric.buildActivity(RoomInfoEditActivity.class,
                openEntry(frame, frame.getString(R.string.s_1420_room_edit))).setup().get();
        assertTrue(edit.findViewById(R.id.o).isShown());
        edit.findViewById(R.id.o).performClick();
        // The seat style screen is started from the edit activity, so its intent is read from that
        // activity's shadow, not the application's.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        Activity seats = Robolectric.buildActivity(MicroSeatStyleActivity.class, pick).setup().get();
        // idle() lets the style list lay out its rows before the second one, at index 1, is
        // clicked.
        idle();
        ((RecyclerView) seats.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        seats.findViewById(R.id.confirm_button).performClick();
        // Robolectric does not pass results between activities built apart, so the style screen's
        // result code and intent are handed to the edit screen by hand.
        shadowOf(edit).receiveResult(pick, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());
        assertEquals(edit.getString(R.string.micro_seats_type_party), ((TextView) edit.findViewById(R.id.a)).getText().toString());
        edit.findViewById(R.id.c).performClick();
        // The new seat count must reach both AvRoomDataManager and the backend; 10 is the count
        // the pick is expected to give.
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo().getMicNum() == 10);
        assertEquals(10, state.roomInfo(room).get("micNum").getAsInt());
        assertEquals(10, AvRoomDataManager.getInstance().getRoomInfo().getMicNum());
    }

    @Test
    public void ownerTagsTheRoom() throws Exception {
        BackendState state = backend.state();
        // Tag 41 is named Music, the text the tag dialog is searched for.
        state.addRoomTag(41, "https://img.cdn.example/music.png", "Music", "Musiqa", false);
        BackendState.Account me = signIn("third:2:tag-owner");
        state.updateProfile(me.uid, Map.of("country", "SA"));
        BackendState.Room room = state.openRoom(me.uid, 3, "Tag Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        Activity edit = Robolectric.buildActivity(RoomInfoEditActivity.class,
                openEntry(frame, frame.getString(R.string.s_1420_room_edit))).setup().get();
        assertTrue(edit.findViewById(R.id.p).isShown());
        edit.findViewById(R.id.p).performClick();
        waitFor(() -> RoomModerationTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Music") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(RoomModerationTest.find(dialog.getWindow().getDecorView(), "Music")).performClick();
        // The dialog and the edit screen both have a view with id c. This click goes to the
        // dialog's, and the later one to the edit screen's.
        dialog.findViewById(R.id.c).performClick();
        assertEquals("Music", ((TextView) edit.findViewById(R.id.z)).getText().toString());
        edit.findViewById(R.id.c).performClick();
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo().getTagIdNew() == 41);
        assertEquals(41, state.roomInfo(room).get("tagIdNew").getAsLong());
        assertEquals(41, AvRoomDataManager.getInstance().getRoomInfo().getTagIdNew());
    }

    /** Opens the room's function menu, clicks the entry titled title and answers the screen it starts. */
    static Intent openEntry(RoomFrameActivity frame, String title) throws InterruptedException {
        // The entries the tests look for belong to the owner's menu, so the menu is opened only
        // after AvRoomDataManager reports the signed-in user as owner.
        waitFor(() -> AvRoomDataManager.getInstance().isSelfRoomOwner());
        frame.findViewById(R.id.iv_room_operate).performClick();
        // The latest dialog must exist before its window is searched for the entry's title.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && RoomModerationTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
        row(RoomModerationTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title)).performClick();
        idle();
        // The application shadow's next started activity is the intent the entry fired, or null
        // when the entry only opened a dialog.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list row holding view. */
    static View row(View view) {
        // Climbs until the parent is a RecyclerView and returns that direct child, the row. A view
        // outside any RecyclerView walks out of the tree and fails with an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
