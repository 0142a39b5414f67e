/*
 * Drives the bank account page the way a web page reaches it. A web view activity is opened on the
 * backend's event page, its JS bridge starts the account page by class name, and the test fills in
 * the form and submits it. The bound account text is then checked on screen and in the backend's
 * stored record. It is checked again on a freshly opened page, which shows that the binding
 * outlasts the page that made it. Each wait polls idle() a bounded number of times, so a stalled
 * request fails the assertion instead of hanging.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The withdraw bank account, bound on the page a web page opens through the JS bridge, then shown from the withdraw info. */
@RunWith(RobolectricTestRunner.class)
public class TenapayBindAccountActivityTest extends BackendTest {

    @Test
    public void boundAccountIsShown() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:bank-user");
        TenapayBindAccountActivity page = open();
        TextView bound = page.findViewById(R.id.tv_bound_account);
        String[] values = {"Ann Lee", "6222000011112222", "BCA", "bank", "IDR"};
        // values and ids are paired by index (holder name, number, bank code, channel, currency),
        // so both arrays must keep the same order and length; the loop runs over ids.length.
        int[] ids = {R.id.et_account_holder_name, R.id.et_account_number, R.id.et_bank_code, R.id.et_channel, R.id.et_currency};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) page.findViewById(ids[i])).setText(values[i]);
        }
        page.findViewById(R.id.btn_bind).performClick();
        // Polls at most 80 times and stops as soon as the bound text is non-empty; the expected
        // text joins holder name and number with one space, "Ann Lee" + " " + "6222000011112222".
        for (int i = 0; i < 80 && bound.length() == 0; i++) {
            idle();
        }
        assertEquals("Ann Lee 6222000011112222", bound.getText().toString());
        // bankAccount(me.uid) reads what the backend stored for this user, so the check covers the
        // submitted bank code and not only the screen.
        assertEquals("BCA", state.bankAccount(me.uid).get("bankCode").getAsString());

        TextView reopened = open().findViewById(R.id.tv_bound_account);
        for (int i = 0; i < 80 && reopened.length() == 0; i++) {
            idle();
        }
        assertEquals("Ann Lee 6222000011112222", reopened.getText().toString());
    }

    /** A web page opens the bank account page by its class name. */
    private static TenapayBindAccountActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A bare Activity is set up only as a context to start from; the intent it starts is read
        // back from the application's shadow by the next statement.
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), backend.url() + "/front/event/index.html?title=Withdraw");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The web view is the first child of the container, and its JS interface is looked up
        // under the name androidJsObj; startPage there queues the account page's intent, which the
        // return statement builds.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj")).startPage(TenapayBindAccountActivity.class.getName());
        return Robolectric.buildActivity(TenapayBindAccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
