/*
 * Records one visit to the signed-in user's profile, by a guest named Vic.
 * RecentContactListActivity is opened through its start helper from a bare host activity. The
 * screen is then built from the intent that start queued. The test waits for the list to fill and
 * checks that Vic's nick is the only one shown.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recent visitors list against the backend stand-in: who visited the signed-in user's profile. */
@RunWith(RobolectricTestRunner.class)
public class RecentContactListActivityTest extends BackendTest {

    @Test
    public void profileVisitorIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:visited");
        long guest = state.loginOrCreate("third:2:visitor", 2).uid;
        state.updateProfile(guest, Map.of("nick", "Vic"));
        // The visit goes from the guest to the signed-in user and is stamped with the current
        // time.
        state.recordVisit(guest, me.uid, System.currentTimeMillis());

        // start needs a launching Activity, so a bare one is built. The argument 1 is passed as
        // given. The screen below is built from the queued intent, so it receives whatever extras
        // start added.
        RecentContactListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        RecentContactListActivity visitors = Robolectric.buildActivity(RecentContactListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = visitors.findViewById(R.id.rv_base_list);
        // The test idles for at most 80 rounds, until the list lays out its first row.
        for (int i = 0; i < 80 && list.getChildCount() == 0; i++) {
            idle();
        }
        // Exactly one row is expected, carrying the guest's nick.
        assertEquals(List.of("Vic"), texts(list, R.id.nickname_text_view));
    }
}
