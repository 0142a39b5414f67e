package com.norroro.mobile.feature.old.activity;

import android.os.Looper;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.TicketInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import dimens.NimConfigRegistry;
import stubs.server.BackendStandIn;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet screen of a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Test
    public void showsCoinAndDiamondBalancesFromPurseQuery() throws Exception {
        // Signed in on an earlier run: the account and ticket the stand-in issued, stored as the app stores them.
        BackendState state = backend.state();
        BackendState.Account account = state.loginOrCreate("third:2:wallet-user", 2);
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(account.uid);
        accountInfo.setAccess_token(state.issueAccessToken(account));
        TicketInfo.Ticket ticket = new TicketInfo.Ticket();
        ticket.setTicket(state.issueTicket(account, true));
        TicketInfo ticketInfo = new TicketInfo();
        ticketInfo.setTickets(Collections.singletonList(ticket));
        NimConfigRegistry.saveAccountInfo(accountInfo);
        NimConfigRegistry.saveTicketInfo(ticketInfo);
        state.setBalances(account.uid, 1250, 37.5);

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView coins = null;
        TextView diamonds = null;
        for (int i = 0; i < 80 && (coins == null || diamonds == null || diamonds.length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            coins = wallet.findViewById(R.id.balance_text_view);
            diamonds = wallet.findViewById(R.id.tv_diamond);
        }
        assertEquals("1250", String.valueOf(coins.getText()));
        assertEquals("37.5", String.valueOf(diamonds.getText()));
    }
}
