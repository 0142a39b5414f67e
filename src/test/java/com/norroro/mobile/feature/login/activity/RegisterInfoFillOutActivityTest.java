/*
 * Tests the profile form that a signed-in account with an empty profile reaches from the splash,
 * in a sandbox of its own. openForm runs the splash, checks that it starts
 * RegisterInfoFillOutActivity, and builds that activity from the splash's intent. The form's
 * Compose fields are driven through semantics actions and clickCompose, and the birthday comes
 * from TimePickerDialog. The saved profile is read back from BackendState, a refused save must
 * leave the profile without a nickname, and a recreated form must not bring back an open picker
 * but must open it again on request.
 */
package com.norroro.mobile.feature.login.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.JsonObject;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.login.view.TimePickerDialog;
import com.norroro.mobile.feature.old.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import start.AppStart;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The profile form a new account goes to from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class has), as on a first launch: statics of earlier test classes stay out.
@Config(instrumentedPackages = "sandbox.first.launch")
public class RegisterInfoFillOutActivityTest extends BackendTest {

    @Test
    public void filledOutProfileIsSavedAndMainOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Account account = signIn("third:2:newcomer");
        RegisterInfoFillOutActivity form = startForm(app);
        View root = form.getWindow().getDecorView();
        // The country is filled in asynchronously, so the test waits for "United States" to show
        // before typing; that country is expected to be saved as "US".
        for (int i = 0; i < 100 && !composeShows(root, "United States"); i++) {
            idle();
        }
        typeNickname(root, "Lina");
        clickCompose(root, app.getString(R.string.s_female_2));
        // This text opens the birthday picker, which is confirmed without changes.
        clickCompose(root, app.getString(R.string.s_please_choose));
        idle();
        TimePickerDialog picker = (TimePickerDialog) form.getSupportFragmentManager().findFragmentByTag("TimePickerDialog");
        // Because the picker is confirmed as it opened, the stored birthday is its starting date,
        // which is the value checked below.
        picker.getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        clickCompose(root, app.getString(R.string.s_save));

        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertNotNull("no screen after saving", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The profile is read with the account as both viewer and owner.
        JsonObject profile = backend.state().profile(account.uid, account.uid);
        assertEquals("Lina", profile.get("nick").getAsString());
        assertEquals(2, profile.get("gender").getAsInt());
        assertEquals("1994-01-01", profile.get("birthStr").getAsString());
        assertEquals("US", profile.get("country").getAsString());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Account account = signIn("third:2:nameless");
        RegisterInfoFillOutActivity form = startForm(app);
        clickCompose(form.getWindow().getDecorView(), app.getString(R.string.s_save));
        // No screen may start within three seconds, and the form must remain open.
        assertNull(AppStart.runUntilNextActivity(app, Duration.ofSeconds(3)));
        assertFalse(form.isFinishing());
        assertEquals("Please enter a nickname", ShadowToast.getTextOfLatestToast());
        // The refused save must not send any nickname to the backend.
        assertFalse(backend.state().profile(account.uid, account.uid).has("nick"));
    }

    @Test
    public void birthdayPickerOpenWhenTheFormIsRecreatedClosesAndOpensAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("third:2:turner");
        ActivityController<RegisterInfoFillOutActivity> form = openForm(app);
        clickCompose(form.get().getWindow().getDecorView(), app.getString(R.string.s_please_choose));
        idle();
        // A rotation: the system rebuilds the screen and its open picker.
        RegisterInfoFillOutActivity again = form.recreate().get();
        idle();
        // After recreation, no picker fragment may remain under its tag.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("TimePickerDialog"));
        clickCompose(again.getWindow().getDecorView(), app.getString(R.string.s_please_choose));
        idle();
        TimePickerDialog picker = (TimePickerDialog) again.getSupportFragmentManager().findFragmentByTag("TimePickerDialog");
        // Opening the picker again must give a dialog that is actually showing.
        assertTrue(picker.getDialog().isShowing());
    }

    /** The start with a stored login of an account whose profile is still empty: the splash opens the form. */
    private static RegisterInfoFillOutActivity startForm(Application app) throws Exception {
        // signIn stored a login whose profile has no details yet, so the splash is expected to
        // send the app to the form.
        return openForm(app).get();
    }

    private static ActivityController<RegisterInfoFillOutActivity> openForm(Application app) throws Exception {
        Robolectric.buildActivity(com.norroro.mobile.feature.old.activity.SplashActivity.class).setup();
        Intent next = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertNotNull("no screen after the splash", next);
        assertEquals(RegisterInfoFillOutActivity.class.getName(), next.getComponent().getClassName());
        // Builds the form from the splash's intent, so it receives whatever extras the splash
        // passed.
        ActivityController<RegisterInfoFillOutActivity> form = Robolectric.buildActivity(RegisterInfoFillOutActivity.class, next).setup();
        // Five loop rounds let the form's startup work run before the caller interacts with it.
        for (int i = 0; i < 5; i++) {
            idle();
        }
        return form;
    }

    private static void typeNickname(View root, String text) {
        // The ComposeView's first child is the Compose host that exposes the semantics owner; the
        // nickname is assumed to be the first editable node found.
        SemanticsNode field = editable(((ViewRootForTest) ((ComposeView) root.findViewById(R.id.compose_view)).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode());
        // Invoking SetText with an AnnotatedString that has no span or paragraph styles behaves
        // like typing the whole text into the field.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    /**
     * Returns the first node, in depth-first pre-order, that supports SetText, or null if no node
     * does.
     */
    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = editable(child);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
