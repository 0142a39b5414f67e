/*
 * Tests the Me tab's followed list. The signed-in user follows Starla on the test backend. Main's
 * Me tab, then its followed button, opens StageAttentionActivity, whose list must show Starla.
 * Switching to edit mode lets the row's dt_cancel control be tapped, and confirming the dialog
 * unfollows. The row must disappear and the backend's following list for the user must be empty.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab's followed list against the backend stand-in: it lists the followed users and unfollows one. */
@RunWith(RobolectricTestRunner.class)
public class StageAttentionActivityTest extends BackendTest {

    @Test
    public void followedUserIsListedAndUnfollowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:att-me");
        long star = state.loginOrCreate("third:2:att-star", 2).uid;
        state.updateProfile(star, Map.of("nick", "Starla"));
        // The follow is recorded on the backend before any screen loads, so the list's first fetch
        // includes it.
        state.follow(me.uid, star, true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is idled for twenty rounds before its tabs are used.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        main.findViewById(R.id.main_me_tab).performClick();
        idle();
        // Clearing the queue makes the next started activity the followed list.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.followed).performClick();
        StageAttentionActivity page = Robolectric.buildActivity(StageAttentionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_base_list);
        // The test polls for at most 80 rounds until the first row is laid out.
        for (int i = 0; i < 80 && list.getChildCount() == 0; i++) {
            idle();
        }
        assertEquals(List.of("Starla"), texts(list, R.id.nickname_text_view));

        // The edit control is found by its visible s_edit text rather than by an id. The idle
        // after it lets the rows redraw in edit mode.
        find(page.getWindow().getDecorView(), page.getString(R.string.s_edit)).performClick();
        idle();
        // The first row's dt_cancel control is tapped, which leads to the dialog confirmed on the
        // next line.
        list.getChildAt(0).findViewById(R.id.dt_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        // The test waits for at most 80 rounds until the row is removed.
        for (int i = 0; i < 80 && list.getChildCount() > 0; i++) {
            idle();
        }
        assertEquals(0, list.getChildCount());
        // This backend check shows the unfollow reached the server as well as the list.
        assertEquals(List.of(), state.following(me.uid));
    }
}
