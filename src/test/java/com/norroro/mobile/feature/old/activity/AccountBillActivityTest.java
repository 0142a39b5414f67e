/*
 * Tests the current month's bill screen, opened from the wallet's title bar. Eleven gift bills,
 * one spent bill and one type 4 recharge bill are seeded. The screen must show the spending and
 * income totals and list the newest bill first. Scrolling must then page through all entries. The
 * recharge bill is expected to be left out of both the totals and the list.
 */
package com.norroro.mobile.feature.old.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The bill of this month, opened from the wallet, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountBillActivityTest extends BackendTest {

    @Test
    public void listsTheMonthsGiftBillsPagedWithTheirTotals() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:bill-user");
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 11; i++) {
            // Gift i is dated 12 − i seconds before now: gift 1 is 11 seconds old and gift 11 is 1
            // second old, so all of them are older than the two bills at now.
            state.addBill(me.uid, 1, 10, 0, "gift " + i, now - 1000L * (12 - i));
        }
        state.addBill(me.uid, 1, -5, 0, "sent a rose", now);
        state.addBill(me.uid, 4, 900, 0, "Recharge 900", now);

        // The bill screen is started from the wallet's title bar entry, and the intent the wallet
        // fires is used to build it.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        find(wallet.findViewById(R.id.title_bar), wallet.getString(R.string.activity_wallet_bills)).performClick();
        AccountBillActivity bill = Robolectric.buildActivity(AccountBillActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView list = bill.findViewById(R.id.recycler_view);
        TextView totals = bill.findViewById(R.id.tv_expenses_and_income);
        // Both the first rows and the totals text load asynchronously, so the test waits until
        // both are present.
        for (int i = 0; i < 80 && (list.getChildCount() == 0 || totals.length() == 0); i++) {
            idle();
        }
        // Worked numbers: income is 11 × 10 = 110 and spending is 5; the 900 recharge bill counts
        // toward neither.
        assertEquals("Expenses 5  Income 110", totals.getText().toString());
        // The spent bill dated now is the newest of the listed bills, so it is expected in the
        // first row.
        assertEquals("sent a rose", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("-5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        // Each round scrolls to the last loaded item so that the next page loads, until the
        // adapter holds 12 items.
        for (int i = 0; i < 80 && list.getAdapter().getItemCount() < 12; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
        }
        // The 12 listed bills are the 11 gifts plus the spent one; the recharge bill is not among
        // them.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
