/*
 * Tests phone login and phone registration through the login screen's phone step. One phone
 * account with a password and a full profile is created once for the class. Typing its number
 * leads to the password field, while an unknown number leads to the SMS code field. The first test
 * logs in and then starts the app again to check that the stored login still goes to MainActivity.
 * The second test checks that only the texted code registers the new number and stores the typed
 * password on the new account.
 */
package com.norroro.mobile.feature.login;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.login.activity.RegisterInfoFillOutActivity;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.service.ServiceRegistry;
import start.AppStart;
import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Log in or register by phone from the login screen's phone step. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends BackendTest {

    private static final String PHONE = "15550100";
    private static final String PASSWORD = "secret7";

    /**
     * Runs once before all tests of the class, so the account and profile exist for each test
     * without being recreated.
     */
    @BeforeClass
    public static void addPhoneAccount() {
        BackendState state = backend.state();
        // The login key is the number prefixed with "phone:", the same form that accountByLoginKey
        // is queried with below.
        BackendState.Account account = state.loginOrCreate("phone:" + PHONE, BackendState.TYPE_PHONE_LOGIN);
        account.password = PASSWORD;
        // The profile is filled in completely, so this account is not sent to the profile form
        // after login.
        state.updateProfile(account.uid, Map.of("nick", "Mia", "avatar", "https://img.cdn.example/mia.png",
                "country", "US", "gender", "2", "birthStr", "2000-05-01"));
    }

    @Test
    public void phoneLoginGoesToMainAndTheNextStartToo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A known number is expected to reveal the password field.
        LoginModuleActivity login = openPhoneStep(PHONE, R.id.et_password);
        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.tv_confirm).performClick();
        assertStarted(MainActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(10)));

        // A new start registers the services anew (XChatApplication.onCreate): the login is read back from storage.
        ServiceRegistry.registerServices();
        // The second MainActivity start shows that the splash reads the stored login rather than
        // relying on state the first start kept in memory.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarted(MainActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(10)));
    }

    @Test
    public void newPhoneRegistersWithTheTextedCodeOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "15550177";
        // An unknown number is expected to reveal the SMS code field instead of the password
        // field.
        LoginModuleActivity login = openPhoneStep(phone, R.id.et_code);
        String code = backend.state().smsCode(phone);
        assertNotNull("no code texted", code);
        type(login, R.id.et_password, PASSWORD);
        // Two wrong codes are tried: the empty one and the texted code with a digit appended.
        for (String wrong : new String[]{"", code + "9"}) {
            type(login, R.id.et_code, wrong);
            login.findViewById(R.id.tv_confirm).performClick();
            // No screen may start within one second of a wrong code.
            assertNull(AppStart.runUntilNextActivity(app, Duration.ofSeconds(1)));
            assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        }
        // Wrong codes must not create an account.
        assertNull(backend.state().accountByLoginKey("phone:" + phone));

        type(login, R.id.et_code, code);
        login.findViewById(R.id.tv_confirm).performClick();
        assertStarted(RegisterInfoFillOutActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(10)));
        assertEquals(PASSWORD, backend.state().accountByLoginKey("phone:" + phone).password);
    }

    /** From the start to the login screen, its phone icon, the number typed and Next: the field shown is waited for. */
    private static LoginModuleActivity openPhoneStep(String phone, int shownField) throws Exception {
        LoginModuleActivity login = startLoginScreen();
        clickCompose(login.getWindow().getDecorView(), "phone login");
        idle();
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.tv_next).performClick();
        for (int i = 0; i < 50 && login.findViewById(shownField).getVisibility() != View.VISIBLE; i++) {
            idle();
        }
        assertEquals(View.VISIBLE, login.findViewById(shownField).getVisibility());
        // Ten extra rounds let the work started by Next finish before the caller types into the
        // field.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        return login;
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    private static void type(LoginModuleActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Fails with a message when no screen started, and otherwise compares the started component's
     * class name.
     */
    private static void assertStarted(Class<?> screen, Intent next) {
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
