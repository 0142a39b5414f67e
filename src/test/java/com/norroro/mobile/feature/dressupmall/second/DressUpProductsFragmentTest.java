/*
 * Drives the dress-up mall's product screen under Robolectric against the BackendState that
 * BackendTest holds. Each test seeds an account, balances and products in that state and opens
 * DressUpMallSecondActivity for one product type. It pumps the main loop with idle() in bounded
 * polls. Money and ownership outcomes are then read back from the state rather than from the UI.
 * The first test runs two purchases on one screen, so the second starts from the balance the first
 * one left.
 */
package com.norroro.mobile.feature.dressupmall.second;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.config.UserInfoService;
import app.shop.DressUpRecord;
import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Buying a mall headwear for oneself with coins, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DressUpProductsFragmentTest extends BackendTest {

    @Test
    public void buyingTakesThePriceFromTheCoinsAndTooFewCoinsShowTheFailure() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:mall-buyer");
        state.updateProfile(me.uid, Map.of("nick", "Buyer", "avatar", "buyer.png"));
        // The first amount is the coin balance that wallet(me) later reports as goldNum, so the
        // purchase starts from 100 coins.
        state.setBalances(me.uid, 100, 0);
        // The product's first argument matches the KEY_PRODUCTS_TYPE extra below, so this product
        // appears in the type 1 list; 31 is the id that dressUpDays and worn are later queried
        // with.
        state.addMallProduct(new BackendState.MallProduct(1, 31, "Crown", 10));
        UserInfoService users = ServiceLocator.getCore(UserInfoService.class);
        // Waits at most 80 loop rounds for the user info service to hold the signed-in profile
        // before the screen opens.
        for (int i = 0; i < 80 && users.getSelfUserInfo() == null; i++) {
            idle();
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DressUpMallSecondActivity.class)
                .putExtra(DressUpMallSecondActivity.KEY_PRODUCTS_TYPE, 1);
        DressUpMallSecondActivity screen = Robolectric.buildActivity(DressUpMallSecondActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.g);
        // Rows arrive asynchronously, so the test polls until the list under R.id.g has laid out
        // at least one child.
        for (int i = 0; i < 80 && list.getChildCount() == 0; i++) {
            idle();
        }
        // The purchase dialogs are child fragments of this fragment, not of the activity, so later
        // lookups go through its child fragment manager.
        Fragment products = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        TextView buy = screen.findViewById(R.id.b);
        assertEquals("Purchase", buy.getText().toString());

        // 3 days (the first choice) of 10 coins a day.
        buy.performClick();
        idle();
        dialog(products, "DressPurchaseDialog").findViewById(R.id.btn_confirm).performClick();
        for (int i = 0; i < 80 && products.getChildFragmentManager().findFragmentByTag("DressPurchaseSuccessDialog") == null; i++) {
            idle();
        }
        // Worked numbers: 100 coins minus 3 days × 10 coins gives 70.
        assertEquals(70, state.wallet(me).get("goldNum").getAsInt());
        assertEquals(3, state.dressUpDays(me.uid, 1, 31));
        assertEquals("Crown", ((TextView) dialog(products, "DressPurchaseSuccessDialog").findViewById(R.id.tv_name)).getText().toString());
        // Wearing the item follows the purchase asynchronously, so the test polls for it
        // separately after the success dialog.
        for (int i = 0; i < 80 && state.worn(me.uid, 1) == null; i++) {
            idle();
        }
        assertEquals(Long.valueOf(31), state.worn(me.uid, 1));

        // 30 days cost 300 coins: refused, the failure dialog shows, and its recharge stays closed behind the gate.
        buy.performClick();
        idle();
        View purchase = dialog(products, "DressPurchaseDialog");
        ((ViewGroup) purchase.findViewById(R.id.list)).getChildAt(3).performClick();
        purchase.findViewById(R.id.btn_confirm).performClick();
        for (int i = 0; i < 80 && products.getChildFragmentManager().findFragmentByTag("DressPurchaseFailDialog") == null; i++) {
            idle();
        }
        // The refused purchase must leave the balance exactly where the first purchase put it.
        assertEquals(70, state.wallet(me).get("goldNum").getAsInt());
        dialog(products, "DressPurchaseFailDialog").findViewById(R.id.btn_recharge).performClick();
        idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void scrollingToTheEndOfALongListShowsEachProductOnce() throws Exception {
        BackendState state = backend.state();
        signIn("third:2:mall-browser");
        // Adds 70 products of type 2 with ids 101 to 170, more than one page, so the list has to
        // load several pages.
        for (int id = 1; id <= 70; id++) {
            state.addMallProduct(new BackendState.MallProduct(2, 100 + id, "Ride " + id, 10));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DressUpMallSecondActivity.class)
                .putExtra(DressUpMallSecondActivity.KEY_PRODUCTS_TYPE, 2);
        DressUpMallSecondActivity screen = Robolectric.buildActivity(DressUpMallSecondActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.g);
        // Each round scrolls to the last loaded item to trigger the next page load, for up to 200
        // rounds, until find locates the last product's name.
        for (int i = 0; i < 200 && find(list, "Ride 70") == null; i++) {
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            idle();
        }
        assertNotNull("the list's end not reached", find(list, "Ride 70"));

        // Reads the paging adapter's snapshot rather than the laid-out children, so items that
        // have scrolled off screen are counted too.
        List<String> names = ((CoroutineLauncher.ProductsAdapter) list.getAdapter()).snapshot().getItems().stream()
                .map(DressUpRecord::getProductName).collect(Collectors.toList());
        assertEquals(70, names.size());
        // The distinct count equal to the total shows that no page boundary repeated an item, and
        // the size of 70 shows that none was dropped.
        assertEquals(70, new HashSet<>(names).size());
    }

    /**
     * Fails with the tag in the message when the dialog is not shown; requireView throws if the
     * dialog has no view yet.
     */
    private static View dialog(Fragment host, String tag) {
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", dialog);
        return dialog.requireView();
    }
}
