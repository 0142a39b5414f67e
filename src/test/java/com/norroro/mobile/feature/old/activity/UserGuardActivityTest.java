/*
 * Seeds a star with two givers and checks that the profile's avatar row leads to a guardian list
 * ordered by what each gave. Top sends two gifts of 200 and Second one of 300, so the totals are
 * 400 against 300, and Top must come first even though Second's single gift is the largest. The
 * row is a RecyclerView that the test measures and lays out itself before clicking its first
 * child. The list is read through the view holders at positions 0 and 1.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A user's guardians: the profile's row of guardian avatars opens the guardian list, ranked by gifts given. */
@RunWith(RobolectricTestRunner.class)
public class UserGuardActivityTest extends BackendTest {

    @Test
    public void profileOpensGuardiansRankedByGifts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        signIn("third:2:guard-viewer");
        long star = state.loginOrCreate("third:2:guard-star", 2).uid;
        long top = state.loginOrCreate("third:2:guard-top", 2).uid;
        long second = state.loginOrCreate("third:2:guard-second", 2).uid;
        state.updateProfile(top, Map.of("nick", "Top", "avatar", backend.url() + "/top.png"));
        state.updateProfile(second, Map.of("nick", "Second"));
        state.updateProfile(star, Map.of("nick", "Star"));
        // All three records share one timestamp, so only the amounts can decide the order.
        long now = System.currentTimeMillis();
        state.recordGift(new BackendState.GiftRecord(second, star, 0, 300, now));
        state.recordGift(new BackendState.GiftRecord(top, star, 0, 200, now));
        state.recordGift(new BackendState.GiftRecord(top, star, 0, 200, now));

        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), star);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView medals = profile.findViewById(R.id.rv_medals);
        // Waits until the adapter exists and holds at least two items before laying the row out.
        for (int i = 0; i < 80 && (medals.getAdapter() == null || medals.getAdapter().getItemCount() < 2); i++) {
            idle();
        }
        // A RecyclerView makes no child views until it is measured and laid out, so without this
        // 1000 by 200 pass getChildAt(0) would return null.
        medals.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        medals.layout(0, 0, 1000, 200);
        medals.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserGuardActivity.class.getName(), next.getComponent().getClassName());

        UserGuardActivity guards = Robolectric.buildActivity(UserGuardActivity.class, next).setup().get();
        RecyclerView list = guards.findViewById(R.id.rv_base_list);
        // Position 1 gets a view holder only after both rows have loaded and been laid out; the
        // two rows keep the nick under different ids, tv_guard_nick for the first and nick for the
        // second, as the lookups below show.
        for (int i = 0; i < 80 && list.findViewHolderForAdapterPosition(1) == null; i++) {
            idle();
        }
        assertEquals("Top", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_guard_nick)).getText().toString());
        assertEquals("Second", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nick)).getText().toString());
    }
}
