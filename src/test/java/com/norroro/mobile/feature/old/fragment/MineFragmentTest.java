/*
 * Seeds a nickname, a coin balance of 880 and one follower for the signed-in user, then checks
 * what the Me tab of MainActivity shows and which screens its entries start. The balance text
 * serves as the readiness signal: once it is non-empty, the nickname, id, fan and follow counts
 * are asserted. The medal and task centre entries are then clicked and judged only by the intents
 * they start.
 */
package com.norroro.mobile.feature.old.fragment;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.activity.UserMedalActivity;
import com.norroro.mobile.feature.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import dimens.WebPageUrls;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab of a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends BackendTest {

    @Test
    public void showsOwnSummaryAndBalanceAndOpensMedalsAndTaskPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:mine-user");
        state.updateProfile(me.uid, Map.of("nick", "Mina"));
        state.setBalances(me.uid, 880, 0);
        // The other account follows me, so the fans count is 1 and the followed count stays 0.
        state.follow(state.loginOrCreate("third:2:mine-fan", 2).uid, me.uid, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            idle();
        }
        main.findViewById(R.id.main_me_tab).performClick();
        TextView balance = main.findViewById(R.id.balance_text);
        // Waits until the balance text is filled in; the other fields are read only after that.
        for (int i = 0; i < 80 && balance.length() == 0; i++) {
            idle();
        }
        assertEquals("Mina", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        // The shown id is erbanNo from the stored profile after the "ID: " prefix, not the uid.
        assertEquals("ID: " + state.profile(me.uid, 0).get("erbanNo").getAsLong(),
                ((TextView) main.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_followed_count)).getText().toString());
        assertEquals("880", balance.getText().toString());

        // Cleared so the next started intent is the medal click's.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.medal).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserMedalActivity.class.getName(), next.getComponent().getClassName());
        // The medal screen is opened for the user's own uid.
        assertEquals(me.uid, next.getLongExtra("uid", 0));
        main.findViewById(R.id.task_centre).performClick();
        // No clear between the two clicks: the medal intent was already taken from the queue, so
        // the next one is the task centre's.
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The url extra must equal what WebPageUrls builds for taskCentre.
        assertEquals(WebPageUrls.INSTANCE.buildUrl("taskCentre"), next.getStringExtra("url"));
    }
}
