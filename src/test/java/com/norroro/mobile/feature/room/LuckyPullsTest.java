/*
 * Exercises lucky pulls as opened from a voice room's function menu. prepare sets up the backend
 * state: the feature switch, a pull price of 100 with a two-prize table, a host's open room, and
 * the guest's gold. openLuckyPulls enters that room, opens the dialog and returns its decor view.
 * The tests read and tap text on that view through composeShows and clickCompose. Each test checks
 * the dialog's text, the pull records and the wallet.
 */
package com.norroro.mobile.feature.room;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home.LuckyPullsDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Lucky pulls as the room menu opens them: a draw spends the pull price and wins prizes of the stand-in's table. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class has): statics of earlier test classes stay out.
@Config(instrumentedPackages = "sandbox.own.pulls")
public class LuckyPullsTest extends RoomTest {

    @Test
    public void aPullSpendsGoldAndWinsTheNextPrize() throws Exception {
        // 250 gold; one pull at the price of 100 that prepare sets should leave 150.
        BackendState.Account me = prepare("third:2:lucky-winner", 250);
        View screen = openLuckyPulls(me);
        // The pull is tapped only once the dialog shows the loaded balance.
        waitFor(() -> composeShows(screen, "Gold: 250"));
        clickCompose(screen, "Pull x1");
        waitFor(() -> composeShows(screen, "Gold: 150"));

        assertTrue(composeShows(screen, "Gold: 150"));
        // Exactly one record is expected, and it should be Rose, the first entry of the prize
        // table prepare sets.
        JsonArray records = backend.state().luckyRecords(me.uid);
        assertEquals(1, records.size());
        assertEquals("Rose", records.get(0).getAsJsonObject().get("giftName").getAsString());
        assertEquals(150, backend.state().wallet(me).get("goldNum").getAsInt());
    }

    @Test
    public void tooLowABalanceIsRefused() throws Exception {
        // 50 gold is below the pull price of 100.
        BackendState.Account me = prepare("third:2:lucky-poor", 50);
        View screen = openLuckyPulls(me);
        waitFor(() -> composeShows(screen, "Gold: 50"));
        clickCompose(screen, "Pull x1");
        // Waits for any toast; its text is checked below.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        // The refused pull leaves no record and the gold stays at 50.
        assertEquals(0, backend.state().luckyRecords(me.uid).size());
        assertEquals(50, backend.state().wallet(me).get("goldNum").getAsInt());
    }

    private BackendState.Account prepare(String guest, double gold) {
        BackendState state = backend.state();
        // Turns the lucky pulls switch on, with the value 1, for the app's config.
        state.setConfig("luckypullsSwitch", new JsonPrimitive(1));
        // Pull price 100 and the prize table, in the order the draws are expected to follow.
        state.setLuckyPulls(100, List.of(new BackendState.LuckyPrize(7, "Rose", 10, ""),
                new BackendState.LuckyPrize(8, "Sports car", 500, "")));
        // openLuckyPulls looks the host up again with the same key and enters room 3 under that
        // host's uid.
        BackendState.Account host = state.loginOrCreate("third:2:lucky-host", 2);
        state.openRoom(host.uid, 3, "Lucky Room", "", 5);
        BackendState.Account me = signIn(guest);
        // Set after signIn, so the guest starts with exactly the given gold and no diamonds.
        state.setBalances(me.uid, gold, 0);
        return me;
    }

    /** Enters the room, opens its menu and taps Lucky pulls; the decor of the dialog shown. */
    private static View openLuckyPulls(BackendState.Account me) throws Exception {
        BackendState.Account host = backend.state().loginOrCreate("third:2:lucky-host", 2);
        // Starts the host's room from the main screen and returns the room's frame activity.
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // The cast fails if the main container holds a fragment other than the room detail.
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // openFunction must report that the Lucky pulls entry was found and used.
        assertTrue(openFunction(frame, RoomFunctionEnum.ROOM_LUCKY_PULLS));
        // The dialog is added to the detail fragment's child manager under this tag, not to the
        // activity's manager.
        waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("LuckyPullsDialog") != null);
        LuckyPullsDialog dialog = (LuckyPullsDialog) detail.getChildFragmentManager().findFragmentByTag("LuckyPullsDialog");
        // One more idle round lets the shown dialog's pending work run before its view is handed
        // back.
        idle();
        // requireDialog throws if the fragment has no dialog, which fails the test at once.
        return dialog.requireDialog().getWindow().getDecorView();
    }
}
