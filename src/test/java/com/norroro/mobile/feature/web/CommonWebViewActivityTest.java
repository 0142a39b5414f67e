package com.norroro.mobile.feature.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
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
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // What the page's script calls on androidJsObj.
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj");
        assertTrue(me.tickets.contains(bridge.getTicket()));
        bridge.openPersonPage(String.valueOf(star));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(star, next.getLongExtra("USER_ID", 0));
    }
}
