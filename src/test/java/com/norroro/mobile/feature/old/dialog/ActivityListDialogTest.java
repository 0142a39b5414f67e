package com.norroro.mobile.feature.old.dialog;

import androidx.fragment.app.Fragment;

import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.config.UserInfoService;
import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The event pop-up of the main screen's start-up dialogs, for a user with no gift pack: it shows the events and marks them read. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class has): the main screens of earlier test classes stay in the app's statics
// and would hear the start-up dialog chain too.
@Config(instrumentedPackages = "sandbox.own.events")
public class ActivityListDialogTest extends BackendTest {

    @Test
    public void eventPopUpShowsAndMarksItsEventRead() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:event-reader");
        state.updateProfile(me.uid, Map.of("nick", "Eve", "avatar", "https://img.cdn.example/eve.png", "country", "US"));
        state.addEvent("https://img.cdn.example/e1.png", "https://web.example/e1");
        UserInfoService users = ServiceLocator.getCore(UserInfoService.class);
        for (int i = 0; i < 40 && users.getSelfUserInfo() == null; i++) {
            idle();
        }
        assertFalse(read(state, me));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment popUp = null;
        for (int i = 0; i < 80 && popUp == null; i++) {
            idle();
            popUp = main.getSupportFragmentManager().findFragmentByTag("ActivityListDialog");
        }
        assertNotNull("no event pop-up", popUp);
        for (int i = 0; i < 40 && !read(state, me); i++) {
            idle();
        }
        assertTrue(read(state, me));
    }

    private static boolean read(BackendState state, BackendState.Account me) {
        return state.events(me.uid).get(0).getAsJsonObject().get("ifClick").getAsBoolean();
    }
}
