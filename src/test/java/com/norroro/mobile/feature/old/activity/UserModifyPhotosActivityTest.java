/*
 * Opens the signed-in user's own profile from MainActivity, enters UserModifyPhotosActivity from
 * the album, and checks one failed upload, one successful upload and one delete against
 * BackendState. The profile starts with a single photo, and each screen is built from the intent
 * the previous click started. The picker is bypassed by handing a picked file straight to the
 * latest ChoosePhotoBottomSheetDialog's onResult. Every wait polls idle() up to 80 times until the
 * grid, BackendState or the profile album reaches the expected count, and only then asserts.
 */
package com.norroro.mobile.feature.old.activity;

import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.room.common.dialog.ChoosePhotoBottomSheetDialog;
import com.pelnemex.xchat_core.bean.UserPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.adapter.UserPhotoAdapter;
import app.config.UserInfoService;
import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One's own photos, from the profile's album opened after the main screen: one added through the upload, one deleted. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the storage keys stay out of other classes.
@Config(instrumentedPackages = "sandbox.own.photos")
public class UserModifyPhotosActivityTest extends BackendTest {

    @Test
    public void addsOnePhotoAndDeletesAnother() throws Exception {
        BackendState state = backend.state();
        // Storage settings are put in place before signing in and before any screen is built.
        setStorageConfig();
        BackendState.Account me = signIn("third:2:photo-me");
        state.updateProfile(me.uid, Map.of("nick", "Pia", "avatar", backend.url() + "/img/pia.png"));
        state.addPhoto(me.uid, backend.url() + "/img/old.png");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The profile is opened only after UserInfoService holds a non-null self user info.
        for (int i = 0; i < 80 && ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo() == null; i++) {
            idle();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        UserInfoActivity.start(main, me.uid);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView album = profile.findViewById(R.id.rv_album);
        // With one seeded photo the album has two children, so the extra item counts; child 0 is
        // the one clicked to open the photo screen.
        for (int i = 0; i < 80 && album.getChildCount() < 2; i++) {
            idle();
        }
        album.getChildAt(0).findViewById(R.id.iv_user_photo).performClick();
        UserModifyPhotosActivity photos = Robolectric.buildActivity(UserModifyPhotosActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        GridView grid = photos.findViewById(R.id.photo_grid);
        for (int i = 0; i < 80 && grid.getChildCount() < 2; i++) {
            idle();
        }
        // In the grid, child 0 opens the chooser dialog whose onResult is called next; one photo
        // again gives two children.
        grid.getChildAt(0).findViewById(R.id.iv_user_photo).performClick();
        // A picked photo that can't be read any more fails to upload, and the screen says so.
        ((ChoosePhotoBottomSheetDialog) ShadowDialog.getLatestDialog()).onResult(unreadableJpeg("my-photo-gone"));
        String failed = photos.getString(R.string.s_operation_failed);
        // The failure shows only after the upload attempt runs, so the latest toast is polled
        // rather than read once.
        for (int i = 0; i < 80 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).findViewById(R.id.iv_user_photo).performClick();
        ((ChoosePhotoBottomSheetDialog) ShadowDialog.getLatestDialog()).onResult(pickedJpeg("my-photo"));
        for (int i = 0; i < 80 && grid.getChildCount() < 3; i++) {
            idle();
        }
        assertEquals(3, grid.getChildCount());
        assertEquals(2, state.photos(me.uid).size());

        grid.getChildAt(1).findViewById(R.id.iv_photo_delete).performClick();
        // Both must hold together, the store down to one photo and the grid back to two children,
        // before asserting.
        for (int i = 0; i < 80 && (state.photos(me.uid).size() != 1 || grid.getChildCount() != 2); i++) {
            idle();
        }
        assertEquals(2, grid.getChildCount());
        JsonArray left = state.photos(me.uid);
        assertEquals(1, left.size());
        String url = left.get(0).getAsJsonObject().get("photoUrl").getAsString();
        assertTrue(url, url.startsWith("https://files.example/"));
        // The profile album behind this screen must catch up too, so the adapter's list is read
        // again on each pass instead of keeping the first reference.
        List<UserPhoto> shown = ((UserPhotoAdapter) album.getAdapter()).getPhotos();
        for (int i = 0; i < 80 && !(shown.size() == 1 && url.equals(shown.get(0).getPhotoUrl())); i++) {
            idle();
            shown = ((UserPhotoAdapter) album.getAdapter()).getPhotos();
        }
        assertEquals(1, shown.size());
        assertEquals(url, shown.get(0).getPhotoUrl());
    }
}
