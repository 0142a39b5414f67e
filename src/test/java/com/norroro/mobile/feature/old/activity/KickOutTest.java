/*
 * Checks that when the IM server kicks the user out, the main screen closes, the login screen
 * opens, a toast explains why, and the stored IM access token is cleared. The test reaches the
 * main screen the way the app does, through the splash and AppStart. Then it calls
 * AuthService.kickOut() and waits for the next activity.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.auth.AuthService;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import dimens.NimConfigRegistry;
import start.AppStart;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The IM server kicks the signed-in user out (the account logged in elsewhere): back to the login screen. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class has): statics of earlier test classes (their signed-in users) stay out.
@Config(instrumentedPackages = "sandbox.own.kick")
public class KickOutTest extends BackendTest {

    @Test
    public void imKickLogsOutToTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The kicked account signs in through a third-party key.
        BackendState.Account account = signIn("third:2:kicked");
        // Nick, avatar, country, gender and birthday are all filled in before the splash runs. The
        // splash is then expected to lead to MainActivity.
        backend.state().updateProfile(account.uid, Map.of("nick", "Kim", "avatar", "https://img.cdn.example/kim.png",
                "country", "US", "gender", "1", "birthStr", "1998-04-03"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the app until it starts another activity, with a 10-second limit. The message on
        // the next line covers the case where no activity started.
        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertNotNull("no screen after the splash", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A fixed ten idle() calls, with no condition, let the main screen finish starting up
        // before the kick.
        for (int i = 0; i < 10; i++) {
            idle();
        }

        AuthService.kickOut();
        // The screen after the kick must appear within two seconds.
        Intent login = AppStart.runUntilNextActivity(app, Duration.ofSeconds(2));
        assertNotNull("no screen after the kick", login);
        assertEquals(LoginModuleActivity.class.getName(), login.getComponent().getClassName());
        // The main screen closes itself on the kick.
        assertTrue(main.isFinishing());
        assertEquals(app.getString(R.string.s_you_have_been_kicked_offline), ShadowToast.getTextOfLatestToast());
        // The IM access token is cleared.
        assertNull(NimConfigRegistry.getAccountInfo().getAccess_token());
    }
}
