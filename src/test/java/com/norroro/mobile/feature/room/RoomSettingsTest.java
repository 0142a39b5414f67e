package com.norroro.mobile.feature.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomBlackListActivity;
import com.norroro.mobile.feature.room.common.activity.RoomInfoEditActivity;
import com.norroro.mobile.feature.room.common.activity.RoomManagerListActivity;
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

        Intent next = openEntry(frame, frame.getString(R.string.s_1420_room_edit));
        assertEquals(RoomInfoEditActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(RoomInfoEditActivity.class, next).setup().get();
        ((TextView) edit.findViewById(R.id.d)).setText("Quiet talk only");
        edit.findViewById(R.id.c).performClick();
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

        Activity list = Robolectric.buildActivity(RoomManagerListActivity.class,
                openEntry(frame, frame.getString(R.string.s_1420_admin_list))).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> RoomModerationTest.find(root, "Di") != null);
        row(RoomModerationTest.find(root, "Di")).findViewById(R.id.remove_opration).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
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

        openEntry(frame, frame.getString(R.string.s_1420_lock));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText("4321");
        dialog.findViewById(R.id.tv_confirm).performClick();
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
        row(RoomModerationTest.find(root, "Cy")).performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        waitFor(() -> !state.roomBlackList(room).contains(guest.uid) && RoomModerationTest.find(root, "Cy") == null);
        assertFalse(state.roomBlackList(room).contains(guest.uid));
        assertNull(RoomModerationTest.find(root, "Cy"));
    }

    /** Opens the room's function menu, clicks the entry titled title and answers the screen it starts. */
    static Intent openEntry(RoomFrameActivity frame, String title) throws InterruptedException {
        waitFor(() -> AvRoomDataManager.getInstance().isSelfRoomOwner());
        frame.findViewById(R.id.iv_room_operate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && RoomModerationTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
        row(RoomModerationTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title)).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list row holding view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
