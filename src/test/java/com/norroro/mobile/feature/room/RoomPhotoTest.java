/*
 * Checks the photo entry of a voice room's function menu. A level-10 owner hands a JPEG to the
 * photo sheet, and the room's first public message becomes an uploaded file URL; a user below that
 * level gets the level-limit toast instead. Both tests reach the entry through pickPhotoEntry,
 * which waits for the user's own profile before opening the menu.
 */
package com.norroro.mobile.feature.room;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.old.adapter.AudioRoomFunctionAdapter;
import com.norroro.mobile.feature.room.common.dialog.ChoosePhotoBottomSheetDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.config.UserInfoService;
import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Posting a photo in a voice room's public chat: level 10 and up, uploaded, then sent on the room socket. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the storage keys and the level stay out of other room tests.
@Config(instrumentedPackages = "sandbox.own.roomphoto")
public class RoomPhotoTest extends RoomTest {

    @Test
    public void aLevelTenUserPostsAPhotoThroughTheUpload() throws Exception {
        BackendState state = backend.state();
        // Only this test sets the storage config, since the refusal test never reaches an upload.
        setStorageConfig();
        BackendState.Account me = state.loginOrCreate("third:2:photo-owner", 2);
        // The account is created and raised to level 10 before signIn, so the profile the app
        // loads already carries that level.
        state.setLevel(me.uid, 10);
        signIn("third:2:photo-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Snapshots", "", 5);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        waitFor(() -> room.members.contains(me.uid));
        pickPhotoEntry(frame);
        ChoosePhotoBottomSheetDialog sheet = (ChoosePhotoBottomSheetDialog) ShadowDialog.getLatestDialog();
        // The picked JPEG is handed straight to the sheet's result callback, so no real picker is
        // involved.
        sheet.onResult(pickedJpeg("room-photo"));
        waitFor(() -> !room.messages.isEmpty());

        // The first room message is the photo post, and its content field holds the URL.
        String url = room.messages.get(0).get("content").getAsString();
        // The URL must sit on the file host used by the upload and end with the "?imageslim"
        // suffix added before sending.
        assertTrue(url, url.startsWith("https://files.example/") && url.endsWith("?imageslim"));
    }

    @Test
    public void aUserBelowLevelTenMayNotPostAPhoto() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:photo-novice");
        state.openRoom(me.uid, 3, "No Snaps", "", 5);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        // The room is looked up through roomOf because openRoom's result is not kept in this test.
        waitFor(() -> state.roomOf(me.uid).members.contains(me.uid));
        pickPhotoEntry(frame);
        assertEquals(frame.getString(R.string.send_photo_level_limit_tip), ShadowToast.getTextOfLatestToast());
    }

    /** Once the user's own profile is loaded, opens the room's function menu and picks its photo entry. */
    private static void pickPhotoEntry(RoomFrameActivity frame) throws InterruptedException {
        UserInfoService users = ServiceLocator.getCore(UserInfoService.class);
        // The menu is opened only after the user's own profile has loaded, since the entry's
        // outcome here depends on the user's level.
        waitFor(() -> users.getSelfUserInfo() != null);
        frame.findViewById(R.id.iv_room_operate).performClick();
        idle();
        RecyclerView entries = ShadowDialog.getLatestDialog().findViewById(R.id.room_tool_rv);
        AudioRoomFunctionAdapter adapter = (AudioRoomFunctionAdapter) entries.getAdapter();
        // Calls the adapter's click listener directly for each ROOM_PHOTO entry, without tapping
        // any item view. If no such entry exists nothing happens, and the test's later cast or
        // assertion fails.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getFunctionType() == RoomFunctionEnum.ROOM_PHOTO) {
                adapter.getOnItemClickListener().onItemClick(adapter, entries, i);
            }
        }
        // Lets the sheet or the toast that the click triggers appear before the caller inspects
        // it.
        idle();
    }
}
