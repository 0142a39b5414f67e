/*
 * Checks the bonus screen, which a web page opens through its JS bridge. The screen must show the
 * total of all bonuses, the amount for the current month, and rows naming the invited user. Two
 * bonuses for the same invitee are stored, one dated now and one dated 400 days ago, so the total
 * and the monthly figure differ. The launch goes through CommonWebViewActivity, then startPage
 * with BonusActivity's class name, then the intent that call queues.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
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

import java.time.Duration;
import java.util.Map;

import app.web.bridge.WebViewJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The monthly bonus screen, opened by a web page through the JS bridge, listing the stand-in's bonuses. */
@RunWith(RobolectricTestRunner.class)
public class BonusActivityTest extends BackendTest {

    @Test
    public void webPageOpensTheBonusListOfThisMonth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:bonus-host");
        // The invited account gets its own uid, and its nick is later checked in the list rows.
        long invited = state.loginOrCreate("third:2:bonus-invited", 2).uid;
        state.updateProfile(invited, Map.of("nick", "Invitee"));
        long now = System.currentTimeMillis();
        // 30 is dated now and so counts toward this month.
        state.addBonus(new BackendState.Bonus(me.uid, invited, 30, now));
        // 12 is dated 400 days back, which lies outside the current month.
        state.addBonus(new BackendState.Bonus(me.uid, invited, 12, now - Duration.ofDays(400).toMillis()));

        String page = backend.url() + "/front/event/index.html?title=Bonus";
        CommonWebViewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), page);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_container)).getChildAt(0);
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("androidJsObj")).startPage(BonusActivity.class.getName());
        BonusActivity bonus = Robolectric.buildActivity(BonusActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        TextView total = bonus.findViewById(R.id.bonus_num_total);
        // The total text stays empty until the bonus data arrives, so the test polls on its
        // length.
        for (int i = 0; i < 80 && total.length() == 0; i++) {
            idle();
        }
        // The total adds both bonuses: 30 + 12 = 42.
        assertEquals("42", total.getText().toString());
        // The monthly figure counts only the current bonus: 30.
        assertEquals("30", ((TextView) bonus.findViewById(R.id.bonus_num)).getText().toString());
        RecyclerView list = bonus.findViewById(R.id.recyclerView);
        // The screen's own list holds four entries for these two bonuses.
        assertEquals(4, bonus.getBonusInfos().size());
        // Adapter position 1 is a row that shows the invitee's nick.
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.user_name_text_view);
        assertEquals("Invitee", name.getText().toString());
    }
}
