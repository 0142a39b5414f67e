package com.norroro.mobile.feature.login;

import android.app.Application;
import android.content.Intent;

import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

import account.user.LoginApi;
import app.service.ServiceRegistry;
import core.ServiceLocator;
import start.AppStart;
import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Log in by phone from the login screen, then the main screen; the next start keeps the login. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends BackendTest {

    private static final String PHONE = "15550100";
    private static final String PASSWORD = "secret7";

    @BeforeClass
    public static void addPhoneAccount() {
        BackendState state = backend.state();
        BackendState.Account account = state.loginOrCreate("phone:" + PHONE, BackendState.TYPE_PHONE_LOGIN);
        account.password = PASSWORD;
        state.updateProfile(account.uid, Map.of("nick", "Mia", "avatar", "https://img.cdn.example/mia.png",
                "country", "US", "gender", "2", "birthStr", "2000-05-01"));
    }

    @Test
    public void phoneLoginGoesToMainAndTheNextStartToo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LoginModuleActivity> login = Robolectric.buildActivity(LoginModuleActivity.class).setup();
        // What the phone login step calls with the number and password the user typed.
        ServiceLocator.getCore(LoginApi.class).loginByPhone(PHONE, PASSWORD, "US");
        assertStarted(MainActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(10)));
        login.pause().stop().destroy();

        // A new start registers the services anew (XChatApplication.onCreate): the login is read back from storage.
        ServiceRegistry.registerServices();

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarted(MainActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(10)));
    }

    private static void assertStarted(Class<?> screen, Intent next) {
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
