/*
 * Walks through binding and unbinding a Google sign-in from the account screen, with the app
 * started from its splash so that the main screen and the signed-in state exist first. The sign-in
 * step is played by hand: the intent the screen starts for a result is built into
 * SignInHubActivity, and that activity's result code and intent are passed back through
 * receiveResult. GoogleSignIn.setNextAccount picks the account the sign-in hands back. Each test
 * then asks the backend for the binding under platform 1 and the account id, which should be
 * present after a bind and gone after an unbind.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import start.AppStart;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a Google account from the settings' account screen, through the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountBindThirdPlatformActivityTest extends BackendTest {

    @Test
    public void googleAccountIsBoundAfterSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Account me = signIn("third:2:google-binder");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // runUntilNextActivity drives the start from the splash for up to 8 seconds and returns
        // the intent it leads to, which builds MainActivity; the 20 idle() passes after it give
        // the main screen's loads time to land.
        Robolectric.buildActivity(MainActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(8))).setup();
        for (int i = 0; i < 20; i++) {
            idle();
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.account_text_view).performClick();
        UserAccountBindThirdPlatformActivity account = Robolectric.buildActivity(
                UserAccountBindThirdPlatformActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        TextView google = account.findViewById(R.id.tv_bind_google);
        // Before binding, the Google row reads the un_bind string; the test ends by expecting
        // bind_ed there, so this pair marks the change.
        assertEquals(app.getString(R.string.un_bind), google.getText().toString());

        // Set before the row is clicked, so the sign-in that the click leads to returns this
        // account, whose id g-4711 is what the backend is later asked about.
        GoogleSignIn.setNextAccount(new GoogleSignInAccount("g-4711", "id-token-4711", "Binder", null));
        account.findViewById(R.id.rl_bind_google).performClick();
        // The row opens a confirm dialog first; only its confirm starts the sign-in for a result,
        // which the next line reads.
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(account).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        shadowOf(account).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // Stops once the backend maps platform 1 and g-4711 to a uid, after at most 40 passes; the
        // extra idle() after it lets the row's text update before it is read.
        for (int i = 0; i < 40 && backend.state().thirdBoundUid(1, "g-4711") == null; i++) {
            idle();
        }
        idle();
        assertEquals(Long.valueOf(me.uid), backend.state().thirdBoundUid(1, "g-4711"));
        assertEquals(app.getString(R.string.bind_ed), google.getText().toString());
    }

    @Test
    public void boundGoogleAccountIsUnboundAfterSigningInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Account me = signIn("third:2:google-unbinder");
        backend.state().setPhone(me.uid, "1-5550101");
        backend.state().bindThird(me.uid, 1, "g-0815", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(8))).setup();
        for (int i = 0; i < 20; i++) {
            idle();
        }
        UserAccountBindThirdPlatformActivity account = Robolectric.buildActivity(UserAccountBindThirdPlatformActivity.class).setup().get();
        idle();
        // With g-0815 bound beforehand, clicking the row starts ThirdPartUnBindActivity, as the
        // next started intent shows, not the confirm dialog of the bind test.
        account.findViewById(R.id.rl_bind_google).performClick();
        ThirdPartUnBindActivity unbind = Robolectric.buildActivity(ThirdPartUnBindActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // The sign-in here uses the same id, g-0815, that is bound; the test then waits at most 40
        // passes for the unbind screen to finish and expects the backend to hold no uid for that
        // id.
        GoogleSignIn.setNextAccount(new GoogleSignInAccount("g-0815", "id-token-0815", "Unbinder", null));
        unbind.findViewById(R.id.tv_un_bind).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(unbind).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        shadowOf(unbind).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        for (int i = 0; i < 40 && !unbind.isFinishing(); i++) {
            idle();
        }
        assertTrue(unbind.isFinishing());
        assertNull(backend.state().thirdBoundUid(1, "g-0815"));
    }
}
