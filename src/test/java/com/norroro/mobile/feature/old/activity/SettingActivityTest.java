/*
 * Tests SettingActivity in two flows. First, the screen is reached from a running MainActivity
 * through the Me tab's settings button. Logging out there must start LoginModuleActivity and
 * finish both screens. It must also leave NimConfigRegistry with uid 0, a null access token and
 * null tickets. Second, the screen is built directly. The language row opens LanguageActivity, and
 * picking Arabic sets the app language and starts MainActivity. The update row opens
 * AboutActivity, which shows the version. Clearing the cache through the confirm dialog shows the
 * success toast and sets the webViewClear flag. The lab row opens LabActivity.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;
import com.pelnemex.erban.libcommon.utils.language.LanguageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import dimens.NimConfigRegistry;
import language.AppLanguage;
import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen the Me tab opens, of a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendTest {

    @Test
    public void logOutGoesBackToLoginAndClearsTheStoredLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("third:2:settings-user");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is idled for twenty rounds so its startup work has run before the tabs
        // are used.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        main.findViewById(R.id.main_me_tab).performClick();
        // One idle runs after the tab switch and before the settings button is clicked.
        idle();
        // Clearing the queue makes the next screen found the one opened by the settings button.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.settings).performClick();
        // The wait is two seconds of app time. The null check below reports the case where no
        // screen started.
        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(2));
        assertNotNull("the Me tab opened no screen", next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        // This confirms that main was still alive before log-out, so the later finishing check is
        // caused by the log-out itself.
        assertFalse("logged out before the click", main.isFinishing());
        settings.findViewById(R.id.btn_login_out).performClick();
        Intent login = AppStart.runUntilNextActivity(app, Duration.ofSeconds(2));
        assertNotNull("no screen after log-out", login);
        assertEquals(LoginModuleActivity.class.getName(), login.getComponent().getClassName());
        // Log-out must finish the main screen as well as settings, not just the screen that was
        // tapped.
        assertTrue(settings.isFinishing() && main.isFinishing());
        // These three checks read the stored login through NimConfigRegistry. Log-out must reset
        // the uid to 0 and null out both the token and the tickets.
        assertEquals(0, NimConfigRegistry.getAccountInfo().getUid());
        assertNull(NimConfigRegistry.getAccountInfo().getAccess_token());
        assertNull(NimConfigRegistry.getTicketInfo().getTickets());
    }

    @Test
    public void languageAboutCacheAndLabFromTheSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("third:2:settings-user2");
        // The screen is built with no intent, straight from a signed-in state, without going
        // through the main screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.language_text_view).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        RecyclerView list = language.findViewById(R.id.recycler_view);
        // There must be one row for each LanguageType value, all of them laid out.
        assertEquals(LanguageType.values().length, list.getChildCount());
        // The test clicks the child whose index equals ARABIC's ordinal, so it relies on the rows
        // following enum order.
        list.getChildAt(LanguageType.ARABIC.ordinal()).performClick();
        assertEquals(LanguageType.ARABIC, AppLanguage.getLanguageType());
        // Choosing a language starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.rly_update).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The version name comes from the package manager. The expected label is the
        // s_version_number string followed directly by that name.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(app.getString(R.string.s_version_number) + version, ((TextView) about.findViewById(R.id.versions)).getText().toString());

        settings.findViewById(R.id.clear_cache_text_view).performClick();
        // The test confirms the dialog that the clear-cache row showed last.
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        assertEquals(app.getString(R.string.setting_clears_success), ShadowToast.getTextOfLatestToast());
        // The webViewClear flag defaults to false, so true here means the clear ran.
        assertEquals(true, MmkvUtil.get("webViewClear", false));

        settings.findViewById(R.id.rly_lab).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LabActivity.class.getName(), next.getComponent().getClassName());
        // The lab screen is built only to check that its setup completes.
        Robolectric.buildActivity(LabActivity.class, next).setup();
    }
}
