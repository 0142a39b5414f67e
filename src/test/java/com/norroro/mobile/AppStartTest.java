/*
 * Starts the launcher screen with no login stored and checks that, within 8 seconds of app time,
 * the splash goes on to the login screen. It also checks that Robolectric created the Application
 * class the manifest names.
 */
package com.norroro.mobile;

import android.app.Application;
import android.content.Intent;

import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.old.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The app's start, from the manifest's Application and launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends BackendTest {

    @Test
    public void firstStartGoesFromSplashToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(XChatApplication.class, app.getClass());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the app until the splash starts another activity or 8 seconds pass; null means no
        // screen was started.
        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(8));
        assertNotNull("the splash started no screen", next);
        assertEquals(LoginModuleActivity.class.getName(), next.getComponent().getClassName());
    }
}
