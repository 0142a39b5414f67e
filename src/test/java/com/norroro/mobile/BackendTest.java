package com.norroro.mobile;

import android.os.Looper;

import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.TicketInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.time.Duration;
import java.util.Collections;

import dimens.NimConfigRegistry;
import stubs.server.BackendStandIn;
import stubs.server.BackendState;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the backend stand-in: it starts before Robolectric creates the
 * Application, so that the app's beta environment points at it.
 */
public abstract class BackendTest {

    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Signed in on an earlier run: an account the stand-in issued, its access token and ticket stored as the app stores them. */
    protected static BackendState.Account signIn(String loginKey) {
        BackendState state = backend.state();
        BackendState.Account account = state.loginOrCreate(loginKey, 2);
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(account.uid);
        accountInfo.setAccess_token(state.issueAccessToken(account));
        TicketInfo.Ticket ticket = new TicketInfo.Ticket();
        ticket.setTicket(state.issueTicket(account, true));
        TicketInfo ticketInfo = new TicketInfo();
        ticketInfo.setTickets(Collections.singletonList(ticket));
        NimConfigRegistry.saveAccountInfo(accountInfo);
        NimConfigRegistry.saveTicketInfo(ticketInfo);
        return account;
    }

    /** One step of app time on the main looper, after letting the network threads answer. */
    protected static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
