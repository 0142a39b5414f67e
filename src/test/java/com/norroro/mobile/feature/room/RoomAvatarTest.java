package com.norroro.mobile.feature.room;

import com.lmlite.mobile.R;
import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.feature.room.common.activity.RoomAvatarActivity;
import com.norroro.mobile.feature.room.common.activity.RoomInfoEditActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new room cover picked in the room info screen or its avatar screen: uploaded, then saved with the room. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the storage keys stay out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomavatar")
public class RoomAvatarTest extends RoomTest {

    @Test
    public void ownerSavesAPickedCover() throws Exception {
        BackendState state = backend.state();
        setStorageConfig();
        BackendState.Account me = signIn("third:2:cover-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Cover Room", "", 5);
        RoomInfoEditActivity edit = openEdit(me);
        // A picked photo that can't be read any more fails to upload, and the screen says so.
        edit.onResult(unreadableJpeg("room-cover-gone"));
        edit.findViewById(R.id.c).performClick();
        waitFor(() -> edit.getString(R.string.s_operation_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(edit.getString(R.string.s_operation_failed), ShadowToast.getTextOfLatestToast());
        edit.onResult(pickedJpeg("room-cover"));
        edit.findViewById(R.id.c).performClick();
        waitFor(() -> state.roomSettings(room).has("avatar"));
        String url = state.roomInfo(room).get("avatar").getAsString();
        assertTrue(url, url.startsWith("https://files.example/"));
    }

    @Test
    public void ownerChangesTheAvatarInTheAvatarScreen() throws Exception {
        BackendState state = backend.state();
        setStorageConfig();
        BackendState.Account me = signIn("third:2:avatar-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Avatar Room", "", 5);
        RoomInfoEditActivity edit = openEdit(me);
        ((AppToolBar) edit.findViewById(R.id.q)).getIvRight().performClick();
        RoomAvatarActivity avatar = Robolectric.buildActivity(RoomAvatarActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((AppToolBar) avatar.findViewById(R.id.b)).getIvRight().performClick();
        idle();
        assertNotNull(RoomModerationTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), avatar.getString(R.string.s_album)));
        // A picked photo that can't be read any more fails to upload: the screen says so and stays open.
        avatar.onResult(unreadableJpeg("room-avatar-gone"));
        waitFor(() -> avatar.getString(R.string.s_operation_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(avatar.getString(R.string.s_operation_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(avatar.isFinishing());
        avatar.onResult(pickedJpeg("room-avatar"));
        waitFor(() -> avatar.isFinishing());
        String url = state.roomInfo(room).get("avatar").getAsString();
        assertTrue(url, url.startsWith("https://files.example/"));
        waitFor(() -> url.equals(AvRoomDataManager.getInstance().getRoomInfo().getAvatar()));
        assertEquals(url, AvRoomDataManager.getInstance().getRoomInfo().getAvatar());
    }

    /** Enters the owner's room and opens the room info screen from its menu. */
    private static RoomInfoEditActivity openEdit(BackendState.Account owner) throws Exception {
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, owner.uid, 3));
        return Robolectric.buildActivity(RoomInfoEditActivity.class,
                RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_room_edit))).setup().get();
    }
}
