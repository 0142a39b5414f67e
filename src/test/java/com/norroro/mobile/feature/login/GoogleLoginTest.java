/*
 * Runs Google sign-in from the login screen end to end. The next GoogleSignInAccount is preset,
 * and the Compose button is clicked. The sign-in hub activity that the app starts is then built by
 * hand. Its result is handed back to the login screen as an activity result. After that, the app
 * must open the profile form with the Google display name as nickname and create the account under
 * the expected key.
 */
package com.norroro.mobile.feature.login;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.bean.Login;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.login.activity.RegisterInfoFillOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Google sign-in from the login screen, against the sign-in stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest extends BackendTest {

    @Test
    public void newGoogleAccountGoesOnToCompleteItsProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginModuleActivity login = startLoginScreen();
        GoogleSignIn.setNextAccount(new GoogleSignInAccount("g-1001", "google-id-token-1001", "Ava Green", null));
        clickCompose(login.getWindow().getDecorView(), app.getString(R.string.s_160_continue_with_google));
        // The first started activity is the sign-in hub, not the next app screen, so a short wait
        // is enough to catch its intent.
        Intent picker = AppStart.runUntilNextActivity(app, Duration.ofSeconds(2));
        assertNotNull("no sign-in screen", picker);
        // Building the hub with the app's own intent lets it produce the result code and data for
        // the preset account.
        ShadowActivity hub = shadowOf(Robolectric.buildActivity(SignInHubActivity.class, picker).setup().get());
        // Delivers the hub's result to the login screen as if it had returned from
        // startActivityForResult with this intent.
        shadowOf(login).receiveResult(picker, hub.getResultCode(), hub.getResultIntent());

        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertNotNull("no screen after the sign-in", next);
        assertEquals(RegisterInfoFillOutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ava Green", next.<Login>getParcelableExtra("extra_third_party_info").getNickname());
        // Google accounts are expected under a "third:1:" key, whereas the Facebook test expects
        // "third:2:".
        assertNotNull(backend.state().accountByLoginKey("third:1:g-1001"));
    }
}
