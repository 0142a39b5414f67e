/*
 * Reaches RecommendListActivity the way a web page does. CommonWebViewActivity is opened on a page
 * served by the test backend. The test takes the JS interface that the page's WebView registered
 * as androidJsObj and calls startPage with the list's class name. The list must show the owner of
 * the one open room. Tapping that row must start UserInfoActivity with the owner's uid as USER_ID.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recommended users, opened by a web page through the JS bridge: the owners of open rooms; a row opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class RecommendListActivityTest extends BackendTest {

    @Test
    public void listsOwnersOfOpenRoomsAndOpensAProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        signIn("third:2:recommend-viewer");
        long owner = state.loginOrCreate("third:2:recommend-owner", 2).uid;
        state.updateProfile(owner, Map.of("nick", "Roomy"));
        // Opening a room makes this user the owner of an open room, which is the group the list
        // draws from.
        state.openRoom(owner, 3, "Roomy's room", "", 10);

        // The page is loaded from the test backend's base URL, with a title query parameter.
        String page = backend.url() + "/front/event/index.html?title=Recommended";
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), page);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The test expects the WebView to be the first child of the container.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj")).startPage(RecommendListActivity.class.getName());
        RecommendListActivity list = Robolectric.buildActivity(RecommendListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        RecyclerView rows = list.findViewById(R.id.rv_base_list);
        TextView nick = null;
        // The test polls for at most 80 rounds. The holder at position 0 is null until the adapter
        // has bound a row, so the nickname view is looked up only once a holder exists.
        for (int i = 0; i < 80 && nick == null; i++) {
            idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            nick = row == null ? null : row.itemView.findViewById(R.id.nickname_text_view);
        }
        assertEquals("Roomy", nick.getText().toString());
        // The row is looked up again by position before the click, because it is the bound row's
        // item view that opens the profile.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(owner, next.getLongExtra("USER_ID", 0));
    }
}
