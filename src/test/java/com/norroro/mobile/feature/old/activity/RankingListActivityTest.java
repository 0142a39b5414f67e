/*
 * Builds today's wealth ranking from gifts recorded on the test backend. Four users give one host
 * 500, 300, 200 and 100 now. The last of them, Dee, also gave 1000 ten days ago. The test opens
 * the ranking from MainActivity's ranking button and waits for list rows. Ana must lead, and Dee
 * must be the only row below the header, at number 4. That result holds only if the old gift is
 * left out: counted, it would give Dee 1100, more than Ana's 500.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The rankings the Home tab opens: today's wealth ranking computed from the gifts the stand-in recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class RankingListActivityTest extends BackendTest {

    @Test
    public void dailyWealthRankingPutsTheTopThreeInTheHeaderAndTheRestBelow() throws Exception {
        BackendState state = backend.state();
        signIn("third:2:rank-viewer");
        long host = user(state, "rank-host", "Host");
        long now = System.currentTimeMillis();
        String[] nicks = {"Ana", "Ben", "Cyd", "Dee"};
        long[] values = {500, 300, 200, 100};
        // After the loop this holds the uid of the last user created, Dee, who is the sender of
        // the old gift.
        long dee = 0;
        for (int i = 0; i < nicks.length; i++) {
            dee = user(state, "rank-" + i, nicks[i]);
            // Each gift names the host both as receiver and in the third field, with value
            // values[i] and a timestamp of now.
            state.recordGift(new BackendState.GiftRecord(dee, host, host, values[i], now));
        }
        // Ten days in milliseconds is 10*24*60*60*1000 = 864,000,000. The 10L keeps the product in
        // long arithmetic.
        state.recordGift(new BackendState.GiftRecord(dee, host, host, 1000, now - 10L * 24 * 60 * 60 * 1000));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the queue makes the next started activity the one the ranking button opens.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.iv_ranking).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the ranking button opened no screen", next);
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());

        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class, next).setup().get();
        View root = ranking.getWindow().getDecorView();
        // The test polls until a row name appears below the header, for at most 80 idle rounds.
        for (int i = 0; i < 80 && texts(root, R.id.tv_name).isEmpty(); i++) {
            idle();
        }
        assertEquals("Ana", ((TextView) ranking.findViewById(R.id.N)).getText().toString());
        // With the top three in the header, only the fourth giver, Dee, is left for the rows, and
        // the row number reads "4".
        assertEquals(List.of("Dee"), texts(root, R.id.tv_name));
        assertEquals(List.of("4"), texts(root, R.id.tv_num));
    }

    /**
     * Signs in or creates the account for the given key through loginOrCreate and sets only its
     * nick.
     */
    private static long user(BackendState state, String key, String nick) {
        long uid = state.loginOrCreate("third:2:" + key, 2).uid;
        state.updateProfile(uid, Map.of("nick", nick));
        return uid;
    }
}
