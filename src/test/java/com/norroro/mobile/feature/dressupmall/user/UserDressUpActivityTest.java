/*
 * Checks wearing and taking off owned headwear on UserDressUpActivity. Two items are given
 * directly in BackendState, and clicks are made on list rows by adapter position. The result is
 * read back through state.worn. The list holds one extra row at position 0 ahead of the owned
 * items, and clicking that row takes the headwear off.
 */
package com.norroro.mobile.feature.dressupmall.user;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Wearing and taking off one's own headwear, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserDressUpActivityTest extends BackendTest {

    @Test
    public void tappingAnOwnedHeadwearWearsItAndTheHeaderTakesItOff() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:dress-user");
        // One day in milliseconds (86,400,000) ahead of now, so both given items are still valid
        // while the test runs.
        long later = System.currentTimeMillis() + 86_400_000L;
        state.giveDressUp(me.uid, 1, 11, "Crown", later);
        state.giveDressUp(me.uid, 1, 12, "Halo", later);

        UserDressUpActivity screen = Robolectric.buildActivity(UserDressUpActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        // Three rows are expected: the row at position 0 plus the two owned items.
        for (int i = 0; i < 80 && list.getChildCount() < 3; i++) {
            idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 2 is the second item given, id 12, which the next assertion expects to be worn.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        for (int i = 0; i < 80 && state.worn(me.uid, 1) == null; i++) {
            idle();
        }
        assertEquals(Long.valueOf(12), state.worn(me.uid, 1));

        // The row at position 0 may be rebound after the wear update, so the test waits until its
        // view holder exists again before clicking it.
        for (int i = 0; i < 80 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            idle();
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Polls until the worn slot for type 1 is cleared, up to 80 rounds.
        for (int i = 0; i < 80 && state.worn(me.uid, 1) != null; i++) {
            idle();
        }
        assertNull(state.worn(me.uid, 1));
    }
}
