/*
 * Drives the Me tab of MainActivity into UserMedalActivity and then MedalEditActivity under
 * Robolectric, after seeding three medals in BackendState and granting the user only the first.
 * The test follows the intents each click starts, building every next activity from the intent the
 * previous screen fired, and polls with idle() until the expected rows appear. The recursive row
 * helper searches a view tree for a shown text, so rows can be clicked by medal name. Wearing is
 * confirmed by reading the worn medals back from BackendState after the save button.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The medals of a signed-in user, opened from the Me tab, and wearing one (only one the user has), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserMedalActivityTest extends BackendTest {

    @Test
    public void listsMedalsAndWearsAChosenOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:medal-user");
        // Medals 1 and 2 share the last argument 1 while medal 3 has 2; only medal 1 is granted,
        // so Star Singer is owned and Night Owl is not.
        state.addMedal(new BackendState.Medal(1, "Star Singer", 1));
        state.addMedal(new BackendState.Medal(2, "Night Owl", 1));
        state.addMedal(new BackendState.Medal(3, "Founder", 2));
        state.grantMedal(me.uid, 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.main_me_tab).performClick();
        idle();
        // Clearing the queue first makes the next getNextStartedActivity return the intent fired
        // by the medal click, not one queued while the main screen set up.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.medal).performClick();
        UserMedalActivity medals = Robolectric.buildActivity(UserMedalActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Polls up to 80 times with Night Owl as the sign that the list has arrived; the asserts
        // then require both names.
        for (int i = 0; i < 80 && row(medals.getWindow().getDecorView(), "Night Owl") == null; i++) {
            idle();
        }
        assertNotNull(row(medals.getWindow().getDecorView(), "Star Singer"));
        assertNotNull(row(medals.getWindow().getDecorView(), "Night Owl"));

        medals.findViewById(R.id.tv_edit_medal).performClick();
        MedalEditActivity edit = Robolectric.buildActivity(MedalEditActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        ((ViewGroup) edit.findViewById(R.id.b)).getChildAt(0).performClick();
        View dialog = null;
        // The decor view is fetched again on each pass because getDialog() stays null until the
        // dialog exists; the loop ends once Star Singer is shown in it.
        for (int i = 0; i < 80 && (dialog == null || row(dialog, "Star Singer") == null); i++) {
            idle();
            dialog = edit.getWearDialog().getDialog() == null ? null : edit.getWearDialog().getDialog().getWindow().getDecorView();
        }
        // Picking the medal the user does not own must only raise the wear_medal_have_error toast.
        row(dialog, "Night Owl").performClick();
        assertEquals(app.getString(R.string.wear_medal_have_error), ShadowToast.getTextOfLatestToast());
        row(dialog, "Star Singer").performClick();
        // Save is found by its visible text inside the binding's a view, so the s_save string must
        // match the button text exactly.
        row(edit.getBinding().a, app.getString(R.string.s_save)).performClick();
        // The save reaches BackendState asynchronously, so the loop waits for any worn medal and
        // the assert then requires exactly medal 1.
        for (int i = 0; i < 80 && state.wornMedals(me.uid).isEmpty(); i++) {
            idle();
        }
        assertEquals(List.of(1), state.wornMedals(me.uid));
    }

    /** The shown list row whose medal name is name (or the shown text view outside a row), or null. */
    private static View row(View view, String name) {
        // Hidden or gone views are skipped together with their whole subtree, so a name inside an
        // invisible row is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            // A match on R.id.medal_name returns its direct parent as the row, so the click
            // reaches the row; any other matching text view, such as a button label, is returned
            // itself.
            return view.getId() == R.id.medal_name ? (View) view.getParent() : view;
        }
        // Depth-first in child order, so with duplicate names the earliest one in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
