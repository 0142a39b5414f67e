/*
 * Fills the backend with a banner and three products of two types, opens the mall home and checks
 * its sections, banner and best-seller names. It then taps the best-seller card of one product and
 * checks that the second mall screen lists only products of that type, with their price text.
 */
package com.norroro.mobile.feature.dressupmall.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.dressupmall.second.DressUpMallSecondActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing the dress-up mall from its home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DressUpMallHomeActivityTest extends BackendTest {

    @Test
    public void homeShowsBestSellersAndOneOpensTheMallListOfItsType() throws Exception {
        BackendState state = backend.state();
        signIn("third:2:mall-browser");
        // A single banner, so the first section of the home holds the Banner view checked below.
        state.addMallBanner("", 7, "");
        state.addMallProduct(new BackendState.MallProduct(1, 21, "Crown", 10));
        state.addMallProduct(new BackendState.MallProduct(2, 22, "Dragon", 20));
        state.addMallProduct(new BackendState.MallProduct(1, 23, "Halo", 5));

        // The Mine tab starts the home with the wallet text, empty before the wallet has loaded.
        DressUpMallHomeActivity home = Robolectric.buildActivity(DressUpMallHomeActivity.class).setup().get();
        View sections = home.findViewById(R.id.recycler_view);
        // Waits until the last product added shows among the names, for up to 80 idle steps.
        for (int i = 0; i < 80 && !texts(sections, R.id.j).contains("Halo"); i++) {
            idle();
        }
        assertTrue(((ViewGroup) sections).getChildAt(0).findViewById(R.id.a) instanceof Banner);
        assertTrue(texts(sections, View.NO_ID).containsAll(List.of("Headwear", "Ride", "My items", "Best sellers")));
        // The names come in the order the products were added.
        assertEquals(List.of("Crown", "Dragon", "Halo"), texts(sections, R.id.j));

        // A tap on the name lands on the nearest clickable view around it: the best-seller card.
        View dragon = find(sections, "Dragon");
        // The card's tap starts the second mall screen, whose intent is taken to build it.
        clickableAncestor(dragon).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DressUpMallSecondActivity.class.getName(), next.getComponent().getClassName());
        DressUpMallSecondActivity rides = Robolectric.buildActivity(DressUpMallSecondActivity.class, next).setup().get();
        View products = rides.findViewById(R.id.g);
        // Waits until the second screen shows at least one product name.
        for (int i = 0; i < 80 && texts(products, R.id.j).isEmpty(); i++) {
            idle();
        }
        // Only the product sharing the tapped card's type is listed; the other two were added with
        // the other type.
        assertEquals(List.of("Dragon"), texts(products, R.id.j));
        // The price text under the R.id.h id reads 60.
        assertEquals(List.of("60"), texts(products, R.id.h));
    }
}
