/*
 * Tests binding a phone from the account settings. The app is started through SplashActivity and
 * MainActivity first, so the signed-in session is in place. The test then goes from
 * PhoneBindActivity to BindPhoneInputActivity. There it picks the country, requests an SMS code
 * that BackendState records, submits a code that differs from it, and then submits the right code.
 * Each step polls the main loop until its effect shows, in BackendState, in the latest toast or in
 * the activity finishing.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import java.time.Duration;

import start.AppStart;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a phone from the account settings: country, the server's SMS code, bind; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneInputActivityTest extends BackendTest {

    @Test
    public void phoneIsBoundWithTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The country must be enabled for SMS in the backend state before the form loads its
        // country list.
        backend.state().addSmsCountry("US");
        BackendState.Account me = signIn("third:2:phone-binder");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // MainActivity is built from the intent that the splash produced, within 8 seconds of run
        // time.
        Robolectric.buildActivity(MainActivity.class, AppStart.runUntilNextActivity(app, Duration.ofSeconds(8))).setup();
        for (int i = 0; i < 20; i++) {
            idle();
        }
        PhoneBindActivity bind = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        idle();
        bind.findViewById(R.id.ll_bind).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BindPhoneInputActivity.class.getName(), next.getComponent().getClassName());
        BindPhoneInputActivity input = Robolectric.buildActivity(BindPhoneInputActivity.class, next).setup().get();

        input.findViewById(R.id.country_code_view).performClick();
        idle();
        // Picks the country row in the latest dialog; this must set the dial code to "+1".
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "United States").performClick();
        assertEquals("+1", text(input, R.id.dial_code_view));
        ((TextView) input.findViewById(R.id.phone_number_edit_text)).setText("5550100");
        input.findViewById(R.id.verification_code_text_view).performClick();
        // The SMS code is stored under the dial code without its plus sign, a dash and the number.
        for (int i = 0; i < 40 && backend.state().smsCode("1-5550100") == null; i++) {
            idle();
        }
        String code = backend.state().smsCode("1-5550100");
        ((TextView) input.findViewById(R.id.password_view)).setText("secret1");
        ((TextView) input.findViewById(R.id.pin_code_view)).setText(code.equals("000000") ? "111111" : "000000");
        input.findViewById(R.id.btn_submit_view).performClick();
        for (int i = 0; i < 40 && !"Wrong verification code".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
        }
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        // The account record shows no phone, so the wrong code did not bind anything.
        assertNull(me.phone);

        ((TextView) input.findViewById(R.id.pin_code_view)).setText(code);
        input.findViewById(R.id.btn_submit_view).performClick();
        // A successful bind finishes the input screen, and the test waits up to 40 rounds for
        // that.
        for (int i = 0; i < 40 && !input.isFinishing(); i++) {
            idle();
        }
        assertEquals("1-5550100", me.phone);
        assertTrue(input.isFinishing());
        assertEquals(app.getString(R.string.s_operate_successfully), ShadowToast.getTextOfLatestToast());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown row under root that holds a TextView with the text. */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs from the first match to its nearest clickable ancestor, stopping at a view whose
        // parent is not a ViewGroup.
        while (!view.isClickable() && view.getParent() instanceof ViewGroup) {
            view = (View) view.getParent();
        }
        return view;
    }
}
