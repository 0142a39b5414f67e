package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.old.fragment.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.user.LoginApi;
import core.ServiceLocator;
import start.AppStart;
import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The main screen a phone login leads to: its three tabs, Home selected and the home page shown. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    @BeforeClass
    public static void addPhoneAccount() {
        BackendState state = backend.state();
        BackendState.Account account = state.loginOrCreate("phone:15550111", BackendState.TYPE_PHONE_LOGIN);
        account.password = "secret8";
        state.updateProfile(account.uid, Map.of("nick", "Noa", "avatar", "https://img.cdn.example/noa.png",
                "country", "US", "gender", "1", "birthStr", "1999-03-02"));
    }

    @Test
    public void loggedInUserSeesHomeMessageAndMeTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginModuleActivity.class).setup();
        ServiceLocator.getCore(LoginApi.class).loginByPhone("15550111", "secret8", "US");
        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertNotNull("no screen started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.runUntilNextActivity(app, Duration.ofSeconds(2));

        assertFalse(main.isFinishing());
        TextView home = main.findViewById(R.id.main_across_tab);
        TextView messages = main.findViewById(R.id.main_msg_tab);
        TextView me = main.findViewById(R.id.main_me_tab);
        assertEquals("Home", home.getText().toString());
        assertEquals("Message", messages.getText().toString());
        assertEquals("Me", me.getText().toString());
        assertTrue(home.isSelected());
        assertFalse(messages.isSelected() || me.isSelected());
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment.getClass());
            }
        }
        assertEquals(List.of(HomeFragment.class), shown);
    }
}
