/*
 * Runs Facebook login from the login screen end to end. The current Profile and the next
 * LoginResult are preset on the Facebook SDK classes, and the screen's Compose button is clicked.
 * The app is run until it starts its next activity. For an account that is new on the backend,
 * that next activity must be the profile form. It must carry the Facebook profile's name as the
 * nickname, and an account must now exist under the expected login key.
 */
package com.norroro.mobile.feature.login;

import android.app.Application;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.bean.Login;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.login.activity.RegisterInfoFillOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Facebook login from the login screen, against the login stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest extends BackendTest {

    @Test
    public void newFacebookAccountGoesOnToCompleteItsProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginModuleActivity login = startLoginScreen();
        // The name set on this profile is what the form's extra must carry as its nickname.
        Profile.setCurrentProfile(new Profile("Finn Blue", null));
        // The second AccessToken argument becomes part of the backend login key checked at the
        // end.
        LoginManager.setNextResult(new LoginResult(new AccessToken("fb-token-2002", "fb-2002")));
        clickCompose(login.getWindow().getDecorView(), app.getString(R.string.s_160_continue_with_facebook));

        // Waits up to 10 seconds of app run time and returns the intent of the next started
        // activity, or null if none starts.
        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertNotNull("no screen after the login", next);
        assertEquals(RegisterInfoFillOutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Finn Blue", next.<Login>getParcelableExtra("extra_third_party_info").getNickname());
        // The account is created during login itself, before the profile form has been filled out.
        assertNotNull(backend.state().accountByLoginKey("third:2:fb-2002"));
    }
}
