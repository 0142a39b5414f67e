/*
 * Opens pages in CommonWebViewActivity through its start method and drives the JS bridge
 * registered as androidJsObj directly, as the page's script would. The first test checks the
 * loaded URL and that the bridge hands out one of the signed-in account's tickets. It also checks
 * that openPersonPage starts UserInfoActivity with the uid. The second test installs ScriptLog to
 * record every evaluateJavascript call and runs one backend page and one outside page. It checks
 * that only the backend page gets setTicket, that both get setLanguageAndroid and that startPage
 * with a non-screen class starts nothing.
 */
package com.norroro.mobile.feature.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page of the backend stand-in in the app's web screen, its script calling the app's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest extends BackendTest {

    @Test
    public void pageGetsTheTicketAndOpensAProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Account me = signIn("third:2:web-user");
        long star = backend.state().loginOrCreate("third:2:web-star", 2).uid;
        String page = backend.url() + "/front/profile/index.html?uid=" + star;
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), page);
        // Robolectric doesn't launch started activities, so the intent that start queued on the
        // application is taken and used to build the screen.
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // What the page's script calls on androidJsObj.
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj");
        // The ticket only has to be one of the account's tickets.
        assertTrue(me.tickets.contains(bridge.getTicket()));
        bridge.openPersonPage(String.valueOf(star));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the default, so a missing extra fails the check unless the uid is 0.
        assertEquals(star, next.getLongExtra("USER_ID", 0));
    }

    /** Every script that the app runs in a web view. */
    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        /**
         * The list is static, so it collects across web views; the loop clears it before each
         * page.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    @Test
    @Config(shadows = ScriptLog.class)
    public void onlyTheAppsOwnPagesGetTheTicketAndPagesOpenOnlyScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("third:2:web-visitor");
        for (String page : new String[] {backend.url() + "/front/event/index.html", "https://pages.other.example/index.html"}) {
            ScriptLog.scripts.clear();
            CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), page);
            CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
            // Nothing is actually loaded, so the page-finished callback, after which the app runs
            // its scripts, is called by hand.
            shadowOf(view).getWebViewClient().onPageFinished(view, page);
            // The message is the page. The expected value is whether the page is under the backend
            // URL, so the outside page must get no setTicket.
            assertEquals(page, page.startsWith(backend.url()), ScriptLog.scripts.stream().anyMatch(js -> js.startsWith("setTicket(")));
            assertTrue(ScriptLog.scripts.stream().anyMatch(js -> js.startsWith("setLanguageAndroid(")));

            // A page asking for a class that is no screen opens nothing.
            ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj")).startPage(String.class.getName());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
