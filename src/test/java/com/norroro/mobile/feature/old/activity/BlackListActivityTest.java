package com.norroro.mobile.feature.old.activity;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.TicketInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import dimens.NimConfigRegistry;
import stubs.server.BackendStandIn;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The blacklist screen of a signed-in user: the IM blacklist, named from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    private static String user(String nick) {
        BackendState.Account account = backend.state().loginOrCreate("third:2:" + nick, 2);
        backend.state().updateProfile(account.uid, Map.of("nick", nick));
        return String.valueOf(account.uid);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void listsTheBlacklistAndALongPressRemovesOne() throws Exception {
        // Signed in on an earlier run (stored account and ticket), logged in to IM as the app does.
        BackendState state = backend.state();
        BackendState.Account me = state.loginOrCreate("third:2:blacklist-owner", 2);
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(me.uid);
        accountInfo.setAccess_token(state.issueAccessToken(me));
        TicketInfo.Ticket ticket = new TicketInfo.Ticket();
        ticket.setTicket(state.issueTicket(me, true));
        TicketInfo ticketInfo = new TicketInfo();
        ticketInfo.setTickets(Collections.singletonList(ticket));
        NimConfigRegistry.saveAccountInfo(accountInfo);
        NimConfigRegistry.saveTicketInfo(ticketInfo);
        NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(me.uid), accountInfo.getAccess_token()));
        FriendService friends = NIMClient.getService(FriendService.class);
        String spammer = user("Spammer");
        String troll = user("Troll");
        friends.addToBlackList(spammer);
        friends.addToBlackList(troll);

        BlackListActivity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = blackList.findViewById(R.id.rv_base_list);
        TextView first = null;
        for (int i = 0; i < 80 && (first == null || !"Spammer".contentEquals(first.getText())); i++) {
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            first = row == null ? null : row.itemView.findViewById(R.id.tv_userName);
        }
        assertEquals("Spammer", String.valueOf(first.getText()));
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.dt_confirm).performClick();
        idle();
        assertEquals(Collections.singletonList(troll), friends.getBlackList());
        assertEquals(Collections.singletonList(troll), blackList.adapter.getData());
    }
}
