/*
 * Checks the ranking screen of one game. It lists only that game's winners, ranks them by what
 * each won, shows the top three in the header, and lists the rest below. Five players win, four of
 * them in game 4 and one in game 5. The screen opens for game 4 from MainActivity. The test polls
 * until list names appear, then checks the header gold and the list rows.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game ranking screen: today's winners of one game computed from the stand-in's game wins and what each won, the top three in the header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class FenteVelDetailsActivityTest extends BackendTest {

    @Test
    public void gameRankingListsTheWinnersOfThatGameBelowTheTopThree() throws Exception {
        BackendState state = backend.state();
        signIn("third:2:game-viewer");
        long now = System.currentTimeMillis();
        // Players are matched by index: Ana 500, Ben 300, Cyd 200, Dee 100, and Eve 900.
        String[] nicks = {"Ana", "Ben", "Cyd", "Dee", "Eve"};
        long[] golds = {500, 300, 200, 100, 900};
        for (int i = 0; i < nicks.length; i++) {
            long uid = state.loginOrCreate("third:2:game-" + i, 2).uid;
            state.updateProfile(uid, Map.of("nick", nicks[i]));
            // Only Eve (i == 4) wins in game 5. Her 900, the largest amount, must not appear in
            // game 4's ranking.
            state.recordGameWin(new BackendState.GameWin(uid, i == 4 ? 5 : 4, golds[i], now));
        }

        // The main screen is the context the ranking is started from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Application app = RuntimeEnvironment.getApplication();
        // Clears intents queued by the main screen, so the next one taken is the ranking's.
        shadowOf(app).clearNextStartedActivities();
        // Opens the ranking for game 4.
        FenteVelDetailsActivity.start(main, 4);
        Intent next = shadowOf(app).getNextStartedActivity();
        FenteVelDetailsActivity screen = Robolectric.buildActivity(FenteVelDetailsActivity.class, next).setup().get();
        View root = screen.getWindow().getDecorView();
        // List names appear only after the ranking data arrives.
        for (int i = 0; i < 80 && texts(root, R.id.tv_name).isEmpty(); i++) {
            idle();
        }
        // Game 4 ranks Ana, Ben, Cyd and Dee. The top three go to the header, so Dee is the only
        // name in the list.
        assertEquals(List.of("Dee"), texts(root, R.id.tv_name));
        // each place shows what its player won
        assertTrue(((TextView) root.findViewById(R.id.tv_distance_gold1)).getText().toString().endsWith("500"));
        // The single list row shows Dee's 100.
        assertEquals(List.of("100"), texts(root, R.id.tv_won_gold));
    }
}
