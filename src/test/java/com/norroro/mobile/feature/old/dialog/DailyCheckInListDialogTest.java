/*
 * Seeds seven sign-in missions in BackendState, opens the daily check-in dialog from the Me tab of
 * MainActivity and taps the first day. The list dialog is found through ShadowDialog and its
 * RecyclerView through a recursive type search, and the list is laid out by hand before its
 * children are read. The tap must close the list, show DailyCheckInCompletedDialog with the first
 * mission's name, and record the reward and day in BackendState.
 */
package com.norroro.mobile.feature.old.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The daily check-in from the Mine tab: the days of the stand-in's table, today's cell claims its prize. */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckInListDialogTest extends BackendTest {

    @Test
    public void tappingTodaySignsInAndShowsThePrize() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:check-in-user");
        for (int day = 1; day <= 7; day++) {
            // Day d gets the number d*10 and the name "Silver x" + d*10, so day 1 is 10 and
            // "Silver x10", the values asserted below.
            state.addSignMission(new BackendState.SignMission(day * 10, "Silver x" + day * 10));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed 20 idle passes with no condition, before the tab is clicked.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        main.findViewById(R.id.main_me_tab).performClick();
        idle();
        main.findViewById(R.id.daily_check_in).performClick();
        Dialog list = null;
        // Waits until the latest dialog is a DailyCheckInListDialog specifically, not just any
        // dialog.
        for (int i = 0; i < 80 && !(list instanceof DailyCheckInListDialog); i++) {
            idle();
            list = ShadowDialog.getLatestDialog();
        }
        RecyclerView days = find(list.getWindow().getDecorView(), RecyclerView.class);
        // A RecyclerView creates no children until measured and laid out, so getChildAt(0) would
        // be null without this 1000 by 1000 pass.
        days.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1000, 1000);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("10", ((TextView) days.getChildAt(0).findViewById(R.id.gift_text)).getText().toString());

        days.getChildAt(0).performClick();
        // The list closing marks the claim as done; the latest dialog after that must be the prize
        // dialog.
        for (int i = 0; i < 80 && list.isShowing(); i++) {
            idle();
        }
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize instanceof DailyCheckInCompletedDialog);
        assertEquals("Silver x10", ((TextView) prize.findViewById(R.id.title_text)).getText().toString());
        // Silver coins of 10 and sign day 1 show the first mission was claimed once.
        assertEquals(10, state.silverCoins(me.uid));
        assertEquals(1, state.signDay(me.uid));
    }

    /**
     * Depth-first search for the first view of the given type, the starting view included; null
     * when none exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
