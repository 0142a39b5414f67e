/*
 * Opens the admin list of the signed-in owner's room and checks the rule icon's web dialog: the
 * URL its WebView loaded and the ticket its JavaScript bridge hands the page. The admin list
 * activity is built from the intent that the settings entry starts.
 */
package com.norroro.mobile.feature.room;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomManagerListActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.web.CommonWebViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The admin list's rule icon: the stand-in's rules page in the small web dialog, its bridge answering the app's ticket. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the page addresses are read once from the base URL, here this class's stand-in.
@Config(instrumentedPackages = "sandbox.own.managerrule")
public class RoomManagerRuleTest extends RoomTest {

    @Test
    public void ruleIconOpensTheRulesPageInTheWebDialog() throws Exception {
        BackendState.Account me = signIn("third:2:rule-owner");
        backend.state().openRoom(me.uid, 3, "Rule Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        RoomManagerListActivity list = Robolectric.buildActivity(RoomManagerListActivity.class,
                RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_admin_list))).setup().get();

        list.findViewById(R.id.iv_manager_rule).performClick();
        // idle runs pending main-looper work so the dialog fragment is added before it is looked
        // up.
        idle();
        // The dialog fragment is looked up under the tag "RoomManagerListActivity".
        Fragment dialog = list.getSupportFragmentManager().findFragmentByTag("RoomManagerListActivity");
        assertTrue(dialog instanceof CommonWebViewDialog);
        WebView page = dialog.requireView().findViewById(R.id.e);
        assertEquals(backend.url() + "/build_v/index.html#/managerRule", shadowOf(page).getLastLoadedUrl());
        // "androidJsObj" is the name the bridge is registered under. Its ticket must be one the
        // backend issued to this account.
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page).getJavascriptInterface("androidJsObj");
        assertTrue(me.tickets.contains(bridge.getTicket()));
    }
}
