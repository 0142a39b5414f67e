package com.norroro.mobile.feature.room;

import com.lmlite.mobile.R;
import com.luck.picture.lib.entity.LocalMedia;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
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
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        RoomInfoEditActivity edit = Robolectric.buildActivity(RoomInfoEditActivity.class,
                RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_room_edit))).setup().get();
        File photo = File.createTempFile("room-cover", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The system picker can't run here: its result (the picked file) is handed to the screen as the picker does.
        edit.onResult(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"))));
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
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        RoomInfoEditActivity edit = Robolectric.buildActivity(RoomInfoEditActivity.class,
                RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_room_edit))).setup().get();
        ((AppToolBar) edit.findViewById(R.id.q)).getIvRight().performClick();
        RoomAvatarActivity avatar = Robolectric.buildActivity(RoomAvatarActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((AppToolBar) avatar.findViewById(R.id.b)).getIvRight().performClick();
        idle();
        assertNotNull(RoomModerationTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), avatar.getString(R.string.s_album)));
        File photo = File.createTempFile("room-avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The system picker can't run here: its result (the picked file) is handed to the screen as the picker does.
        avatar.onResult(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"))));
        waitFor(() -> avatar.isFinishing());
        String url = state.roomInfo(room).get("avatar").getAsString();
        assertTrue(url, url.startsWith("https://files.example/"));
        waitFor(() -> url.equals(AvRoomDataManager.getInstance().getRoomInfo().getAvatar()));
        assertEquals(url, AvRoomDataManager.getInstance().getRoomInfo().getAvatar());
    }
}
