/*
 * Each test opens the event page in CommonWebViewActivity and hands the bridge the share call its
 * script would make. It then taps the toolbar's right icon to raise AppShareDialog and follows one
 * share path. The WhatsApp path checks the sent ACTION_SEND intent and waits for the backend to
 * record the share. The IM path taps btn_cancel, drives the friend picker started for a result,
 * passes that result back by hand and reads the friend's recent chats. PAGE is built once per
 * class, and openShareSheet and the expected share text both read it.
 */
package com.norroro.mobile.feature.share;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.web.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sharing an event page of the backend stand-in through the app's share sheet: to WhatsApp, or to picked friends by IM. */
@RunWith(RobolectricTestRunner.class)
public class AppShareDialogTest extends BackendTest {

    private static final String PAGE_PATH = "/front/event/index.html?title=Summer";
    private static String PAGE;

    @BeforeClass
    public static void page() {
        PAGE = backend.url() + PAGE_PATH;
    }


    @Test
    public void eventSharedToWhatsappByIntentAndReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Account me = signIn("third:2:share-user");
        CommonWebViewActivity web = openShareSheet();
        sheet(web).requireView().findViewById(R.id.btn_whatsapp).performClick();

        // openShareSheet already took the web screen's own start intent off the application's
        // queue, so the next intent is the share.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // PAGE already has a query string, so the language is added with &: the text is Example
        // App - Summer, a newline, then the URL ending ?title=Summer&lg=en.
        assertEquals("Example App - Summer\n" + PAGE + "&lg=en", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The share report reaches the backend asynchronously, so this polls up to 80 rounds and
        // stops once a share is recorded.
        for (int i = 0; i < 80 && backend.state().shares().isEmpty(); i++) {
            idle();
        }
        assertEquals(List.of(new BackendState.Share(me.uid, 3, 1)), backend.state().shares());
    }

    @Test
    public void eventSharedToAPickedFriendByIm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:share-sender");
        long friend = state.loginOrCreate("third:2:share-friend", 2).uid;
        state.updateProfile(friend, Map.of("nick", "Lia"));
        // The test taps the picker's first row and expects the message at this account, so this
        // account has to be the one listed there.
        state.follow(me.uid, friend, true);
        state.follow(friend, me.uid, true);
        // Both accounts are logged in to IM on this process; the app's is the current one.
        NIMClient.addAccount(String.valueOf(friend));
        NIMClient.addAccount(String.valueOf(me.uid));
        CommonWebViewActivity web = openShareSheet();
        sheet(web).requireView().findViewById(R.id.btn_cancel).performClick();

        // The picker was started for a result from the web screen, so its intent is on that
        // activity's queue, not the application's.
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        ShareFriendListActivity picker = Robolectric.buildActivity(ShareFriendListActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_base_list);
        for (int i = 0; i < 80 && list.getChildCount() == 0; i++) {
            idle();
        }
        list.getChildAt(0).performClick();
        picker.findViewById(R.id.tv_share_friends).performClick();
        // Separately built activities don't exchange results here, so the picker's result code and
        // data are given to the web screen by hand.
        shadowOf(web).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        // Making the friend's IM account current again lets the recent-contact query read the
        // friend's side, whose newest chat should be with the sender.
        NIMClient.addAccount(String.valueOf(friend));
        List<RecentContact> chats = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        assertEquals(String.valueOf(me.uid), chats.get(0).getContactId());
    }

    /** The stand-in's event page in the web screen; its script offers the event for sharing, and the share icon is tapped. */
    private static CommonWebViewActivity openShareSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), PAGE);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        // What the page's script calls on androidJsObj.
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj"))
                .jsActivityShare("{\"title\":\"Summer\",\"activityUrl\":\"" + PAGE + "\"}");
        idle();
        // The right toolbar icon raises the share sheet for what jsActivityShare offered; the idle
        // after it lets the sheet's show commit.
        web.getToolBar().getIvRight().performClick();
        idle();
        return web;
    }

    private static AppShareDialog sheet(CommonWebViewActivity web) {
        return (AppShareDialog) web.getSupportFragmentManager().findFragmentByTag("AppShareDialog");
    }
}
