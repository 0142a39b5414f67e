/*
 * Checks that a renewal the owner cannot afford changes nothing. With 20 gold, below both offers
 * RoomThemeTest.owner configures (30 for 7 days, 100 for 30 days), tapping Renew closes the dialog
 * and opens no recharge dialog. It also leaves the theme at 7 days and the gold at 20.
 */
package com.norroro.mobile.feature.room;

import android.view.View;

import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Room themes: too little gold refuses a renewal; the recharge stays closed behind the feature gate. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.themerefusal")
public class RoomThemeRefusalTest extends RoomTest {

    @Test
    public void tooLittleGoldRefusesTheRenewalAndOpensNoRecharge() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = RoomThemeTest.owner("third:2:theme-poor", 20);
        state.openRoom(me.uid, 3, "Poor Theme Room", "", 5);
        BackendState.RoomTheme theme = state.addRoomTheme(me.uid, "Red Dusk", "/img/red-dusk.png", 7);
        RoomThemeActivity themes = RoomThemeTest.openThemes(me).get();
        View screen = themes.getWindow().getDecorView();
        waitFor(() -> composeShows(screen, "Red Dusk"));

        View renew = RoomThemeTest.renewDialog(themes, screen);
        waitFor(() -> composeShows(renew, "Gold: 20"));
        clickCompose(renew, "Renew");
        // waitFor gives up silently after its rounds, so the assertNull after it is what fails if
        // the dialog stays open.
        waitFor(() -> themes.getSupportFragmentManager().findFragmentByTag("RenewRoomThemeDialog") == null);
        assertNull(themes.getSupportFragmentManager().findFragmentByTag("RenewRoomThemeDialog"));
        assertNull(themes.getSupportFragmentManager().findFragmentByTag("RechargeCoinsDialog"));
        assertEquals(7, theme.days);
        assertEquals(20, me.goldNum, 0);
    }
}
