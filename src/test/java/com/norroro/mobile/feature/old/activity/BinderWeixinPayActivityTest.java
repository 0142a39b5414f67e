/*
 * Checks the withdraw SMS flow from start to finish. The profile's phone number is shown, a code
 * is requested and the backend keeps it, a wrong code is refused, and the right code marks the
 * account as verified for withdrawing. open() walks the real launch path to reach the screen: it
 * waits for the profile, loads a web page, then calls the page's JS bridge. After each click, the
 * test polls with idle() until the backend state or the latest toast shows the result.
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
import org.robolectric.shadows.ShadowToast;

import app.config.UserInfoService;
import app.web.bridge.WebViewJsBridge;
import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The withdraw SMS check, opened by a web page through the JS bridge: a code sent to the profile's phone, then checked. */
@RunWith(RobolectricTestRunner.class)
public class BinderWeixinPayActivityTest extends BackendTest {

    /**
     * Each wait below polls at most 80 times. If the goal is not reached, the loop just ends and
     * the assertion after it fails.
     */
    @Test
    public void codeSentToTheProfilePhoneIsChecked() throws Exception {
        BackendState state = backend.state();
        // Signs in with a third-party key and gets back the backend account, whose uid ties the
        // later phone and verification checks to this user.
        BackendState.Account me = signIn("third:2:withdraw-user");
        // The phone must be set before open(), because open() waits for the self profile and the
        // screen reads the number from it.
        state.setPhone(me.uid, "8613800138000");
        // open() is the only way this test reaches the check screen, so the launch path through
        // the web page is tested too.
        BinderWeixinPayActivity check = open();
        TextView phone = check.findViewById(R.id.tv_phone_number);
        // The screen shows exactly the number stored for this uid.
        assertEquals("8613800138000", phone.getText().toString());

        // Asks for a code. The wait that follows ends once the "Verification code sent" toast is
        // the latest one.
        check.findViewById(R.id.btn_get_code).performClick();
        // the answer's toast comes after the stand-in keeps the code
        for (int i = 0; i < 80 && !"Verification code sent".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
        }
        // The backend keeps the code under the phone number, so the test can read the real code
        // back.
        assertNotNull(state.smsCode("8613800138000"));
        ((EditText) check.findViewById(R.id.et_smscode)).setText("000000".equals(state.smsCode("8613800138000")) ? "111111" : "000000");
        // Submits the wrong code. The loop below waits for the refusal toast.
        check.findViewById(R.id.btn_binder).performClick();
        for (int i = 0; i < 80 && !"wrong verification code".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
        }
        // Fails here if 80 polls passed without the refusal toast.
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        // A refused code must not verify the account.
        assertFalse(state.withdrawVerified(me.uid));

        ((EditText) check.findViewById(R.id.et_smscode)).setText(state.smsCode("8613800138000"));
        // With a code typed, the submit button is enabled.
        assertTrue(check.findViewById(R.id.btn_binder).isEnabled());
        check.findViewById(R.id.btn_binder).performClick();
        // Polls the backend directly, since success is judged by the verification flag rather than
        // by a toast.
        for (int i = 0; i < 80 && !state.withdrawVerified(me.uid); i++) {
            idle();
        }
        assertTrue(state.withdrawVerified(me.uid));
    }

    /** Signed in, its profile loaded, a web page opens the check screen by its class name. */
    private static BinderWeixinPayActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoService users = ServiceLocator.getCore(UserInfoService.class);
        // Waits until UserInfoService has the signed-in user's own profile. Without it, the screen
        // would have no phone to show.
        for (int i = 0; i < 80 && users.getSelfUserInfo() == null; i++) {
            idle();
        }
        String page = backend.url() + "/front/event/index.html?title=Withdraw";
        // start() needs an Activity, so a throwaway one is built. The intent it starts is queued
        // on the application shadow.
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), page);
        // getNextStartedActivity() takes the queued intent, so the web screen is built exactly as
        // launched.
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The WebView is the first child of the web container.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj")).startPage(BinderWeixinPayActivity.class.getName());
        // startPage(className) queued an intent for the check screen, and that intent builds the
        // activity returned here.
        return Robolectric.buildActivity(BinderWeixinPayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
