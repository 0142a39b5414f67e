/*
 * Drives the custom-theme path from end to end. The owner opens the theme list, follows its
 * Customize button to the custom screen and hands that screen a picked image file. The owner then
 * buys it for 7 days and applies it from the list. Prices come from RoomThemeTest.owner, whose
 * config makes 7 days cost 30 gold, so 500 gold drops to 470.
 */
package com.norroro.mobile.feature.room;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity;
import com.norroro.mobile.feature.room.voicechat.theme.customized.RoomThemeCustomizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Room themes: a custom image picked on the theme screen is uploaded, bought as a theme and applied. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.themecustom")
public class RoomThemeCustomizedTest extends RoomTest {

    @Test
    public void anUploadedImageIsBoughtAsAThemeAndApplied() throws Exception {
        BackendState state = backend.state();
        // owner also sets the upload config, so the bought theme's picUrl is expected to start
        // with the backend url plus /themes/, as checked below.
        BackendState.Account me = RoomThemeTest.owner("third:2:theme-maker", 500);
        BackendState.Room room = state.openRoom(me.uid, 3, "Custom Theme Room", "", 5);
        ActivityController<RoomThemeActivity> themes = RoomThemeTest.openThemes(me);
        View screen = themes.get().getWindow().getDecorView();
        waitFor(() -> composeShows(screen, "Customize"));
        clickCompose(screen, "Customize");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The Customize click only starts an intent, so the custom screen is built here from the
        // next started activity.
        RoomThemeCustomizedActivity custom = Robolectric.buildActivity(RoomThemeCustomizedActivity.class, next).setup().get();
        View form = custom.getWindow().getDecorView();
        waitFor(() -> composeShows(form, "Gold: 500"));

        // A three-byte temp file is enough content for the upload, and onResult is called directly
        // with a one-item list, as the picker would deliver it.
        File image = File.createTempFile("theme", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = LocalMedia.create();
        picked.setPath(image.getPath());
        custom.onResult(new ArrayList<>(List.of(picked)));
        // Waits until the Buy button takes clicks before the 7 days offer is chosen and bought.
        waitFor(() -> RoomThemeTest.enabled(form, "Buy"));
        clickCompose(form, "7 days");
        clickCompose(form, "Buy");
        waitFor(custom::isFinishing);
        assertTrue(custom.isFinishing());
        BackendState.RoomTheme bought = state.roomThemes(me.uid).get(0);
        assertTrue(bought.picUrl, bought.picUrl.startsWith(backend.url() + "/themes/"));
        assertEquals(470, me.goldNum, 0);

        // The list is expected to show the bought theme after pause and resume, under the name
        // Custom theme.
        themes.pause().resume();
        waitFor(() -> composeShows(screen, "Custom theme"));
        clickCompose(screen, "Custom theme");
        // Applying is checked on the backend: the room's backPic setting must equal the uploaded
        // picUrl.
        waitFor(() -> state.roomSettings(room).has("backPic"));
        assertEquals(bought.picUrl, state.roomSettings(room).get("backPic").getAsString());
    }
}
