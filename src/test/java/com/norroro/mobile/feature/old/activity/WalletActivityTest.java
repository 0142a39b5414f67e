package com.norroro.mobile.feature.old.activity;

import android.widget.TextView;

import com.lmlite.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** The wallet screen of a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends BackendTest {

    @Test
    public void showsCoinAndDiamondBalancesFromPurseQuery() throws Exception {
        // Signed in on an earlier run: the account and ticket the stand-in issued, stored as the app stores them.
        BackendState state = backend.state();
        BackendState.Account account = signIn("third:2:wallet-user");
        state.setBalances(account.uid, 1250, 37.5);

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView coins = null;
        TextView diamonds = null;
        for (int i = 0; i < 80 && (coins == null || diamonds == null || diamonds.length() == 0); i++) {
            idle();
            coins = wallet.findViewById(R.id.balance_text_view);
            diamonds = wallet.findViewById(R.id.tv_diamond);
        }
        assertEquals("1250", String.valueOf(coins.getText()));
        assertEquals("37.5", String.valueOf(diamonds.getText()));
    }
}
