/*
 * Opens WalletActivity, whose product rows come from the backend seeded with two charge products
 * once per class, and buys through btn_recharge. BillingManager.setPaidForTest decides whether
 * billing reports the purchase as paid, and its setting outlives a test, so it is reset after each
 * one. A paid purchase must be credited and close the wallet. An unpaid one must leave the order
 * unpaid and the balance as it was. With the retain-popup switch on, an unpaid order makes Back
 * show TopUpUrgeToStayDialog instead of leaving.
 */
package com.norroro.mobile.feature.wallet;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.activity.WalletActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.BillingManager;
import prefs.AppPrefs;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Recharging coins on the wallet's recharge tab, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest extends BackendTest {

    @BeforeClass
    public static void products() {
        // The paid test's 1700 gold is its starting 100 plus this product's 1500 and 100, which
        // shows that this first product is the one bought.
        backend.state().addChargeProduct(new BackendState.ChargeProduct("coins_1500", "1500", "US$0.99", 1500, 100));
        backend.state().addChargeProduct(new BackendState.ChargeProduct("coins_7500", "7500", "US$4.99", 7500, 0));
    }

    @After
    public void unpaid() {
        BillingManager.setPaidForTest(false);
    }

    private static WalletActivity rechargeFirstProduct() throws Exception {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ViewGroup products = wallet.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so up to 80 rounds are allowed for both rows to appear
        // before the recharge tap.
        for (int i = 0; i < 80 && products.getChildCount() < 2; i++) {
            idle();
        }
        wallet.findViewById(R.id.btn_recharge).performClick();
        return wallet;
    }

    @Test
    public void paidPurchaseIsCheckedByTheServerConsumedAndCredited() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:recharge-paid");
        state.setBalances(me.uid, 100, 0);
        BillingManager.setPaidForTest(true);

        WalletActivity wallet = rechargeFirstProduct();
        for (int i = 0; i < 80 && !wallet.isFinishing(); i++) {
            idle();
        }
        assertEquals(1700.0, state.account(me.uid).goldNum, 0);
        assertEquals(1, state.chargeOrders(me.uid).size());
        // Orders are read back as strings ending in their payment state.
        assertTrue(state.chargeOrders(me.uid).get(0).endsWith(":paid"));
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void anOrderLeftUnpaidMakesTheWalletOfferToStayOnLeaving() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:recharge-left");
        state.setConfig("rechargeRetainPopupSwitch", new JsonPrimitive("1"));
        state.createChargeOrder(me.uid, "coins_7500");
        // Setting up MainActivity is what brings the backend's config into AppPrefs; the loop
        // below waits until the switch reads on.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 80 && !AppPrefs.isSwitchOn("rechargeRetainPopupSwitch"); i++) {
            idle();
        }

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // There is no visible state to poll, so a fixed 10 rounds let the wallet load before Back
        // is pressed.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        // True means the wallet kept the key instead of passing it on to finish.
        assertTrue(wallet.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        assertNotNull(wallet.getSupportFragmentManager().findFragmentByTag("TopUpUrgeToStayDialog"));
        assertFalse(wallet.isFinishing());
    }

    @Test
    public void unpaidPurchaseLeavesTheOrderUnpaidAndTheBalance() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:recharge-unpaid");
        state.setBalances(me.uid, 100, 0);

        WalletActivity wallet = rechargeFirstProduct();
        for (int i = 0; i < 80 && state.chargeOrders(me.uid).isEmpty(); i++) {
            idle();
        }
        // One more round after the order appears lets the failed result reach the toast.
        idle();
        assertEquals(1, state.chargeOrders(me.uid).size());
        assertTrue(state.chargeOrders(me.uid).get(0).endsWith(":unpaid"));
        assertTrue(ShadowToast.showedToast("Payment failed. Please try again."));
        assertEquals(100.0, state.account(me.uid).goldNum, 0);
        assertFalse(wallet.isFinishing());
    }
}
