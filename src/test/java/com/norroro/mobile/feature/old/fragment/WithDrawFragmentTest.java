/*
 * Drives the wallet's diamond-to-coin exchange end to end under Robolectric. Each test sets a
 * signed-in account's balances in the backend state, then opens the exchange screen from the
 * wallet and submits an amount. It then checks the screen, the toasts and the stored account. The
 * exchange helper keeps the wallet it built in a static field, so a test can still read the
 * wallet's views after the exchange screen is open. It finds the amount field, the diamonds text
 * and the send button by their types, walking the exchange layout in order rather than looking
 * them up by id.
 */
package com.norroro.mobile.feature.old.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.ExchangeGoldActivity;
import com.norroro.mobile.feature.old.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's income tab: exchanging diamonds for coins, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawFragmentTest extends BackendTest {

    @Test
    public void exchangesTypedDiamondsForCoins() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:income-user");
        // Gold 50 and diamonds 500: the assertions below expect 500 − 120 = 380 diamonds and 50 +
        // 120 = 170 gold after the exchange.
        state.setBalances(me.uid, 50, 500);

        TextView diamonds = exchange("120");
        // The new balance shows only after queued work has run, so this polls for up to 80 idle
        // rounds; if "380" never appears, the assertion below fails on the old text.
        for (int i = 0; i < 80 && !diamonds.getText().toString().endsWith("380"); i++) {
            idle();
        }
        assertEquals("Diamonds: 380", diamonds.getText().toString());
        // The wallet's coin tab, still open under the exchange, shows the new balance.
        assertEquals("170", ((TextView) wallet.findViewById(R.id.balance_text_view)).getText().toString());
        // The stored account is checked as well as the screen; the delta of 0 compares the doubles
        // exactly.
        assertEquals(170.0, state.account(me.uid).goldNum, 0);
        assertEquals(380.0, state.account(me.uid).diamondNum, 0);
    }

    @Test
    public void amountNotAMultipleOfTenIsRefused() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:income-odd");
        // Same balances as above, but 25 is not a multiple of 10, so the screen must refuse it
        // before anything is exchanged.
        state.setBalances(me.uid, 50, 500);

        exchange("25");
        // One idle round lets the click's work run before the toasts are checked.
        idle();
        // Among the toasts shown: the wallet's own requests may toast their answers after it.
        assertTrue(ShadowToast.showedToast("The number must be a multiple of 10"));
        // Diamonds still at 500 show that the refused amount never reached the stored account.
        assertEquals(500.0, state.account(me.uid).diamondNum, 0);
    }

    /** The wallet the last exchange was opened from. */
    private static WalletActivity wallet;

    /** Opens the exchange from the wallet's withdraw button, types the amount and sends it; the diamonds text. */
    private static TextView exchange(String amount) throws Exception {
        // A fresh wallet is built on each call, replacing the one kept in the static field.
        wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The withdraw button may appear only after some idle rounds; if it is still missing after
        // 80, the click below throws a NullPointerException.
        for (int i = 0; i < 80 && wallet.findViewById(R.id.withdrawGold) == null; i++) {
            idle();
        }
        wallet.findViewById(R.id.withdrawGold).performClick();
        // Robolectric records the intent the wallet's click started instead of launching it, so
        // that intent is used here to build the exchange activity.
        ExchangeGoldActivity exchange = Robolectric.buildActivity(ExchangeGoldActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        List<View> views = new ArrayList<>();
        // collect walks the layout depth-first, so each findFirst below picks the first view of
        // its type in layout order.
        collect(exchange.findViewById(R.id.ll_exchange), views);
        // EditText is itself a TextView, so it is excluded here; otherwise the amount field could
        // be taken for the diamonds text.
        TextView diamonds = (TextView) views.stream().filter(v -> v instanceof TextView && !(v instanceof EditText)).findFirst().get();
        // Waits up to 80 idle rounds for the loaded balance to fill the diamonds text before the
        // amount is typed.
        for (int i = 0; i < 80 && diamonds.length() == 0; i++) {
            idle();
        }
        ((EditText) views.stream().filter(v -> v instanceof EditText).findFirst().get()).setText(amount);
        // The first Button in layout order is taken as the send button.
        views.stream().filter(v -> v instanceof Button).findFirst().get().performClick();
        // Returned so the caller can poll the text for the updated balance.
        return diamonds;
    }

    /**
     * Collects in depth-first pre-order: the view first, then each child's subtree by index. For
     * example, a group with children A (which holds A1) and B yields group, A, A1, B.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
