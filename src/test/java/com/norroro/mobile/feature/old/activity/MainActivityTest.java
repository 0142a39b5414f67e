/*
 * Checks the main screen of a signed-in user. The Home, Message and Me tabs carry those labels,
 * only Home is selected, and HomeFragment is the only visible fragment. The screen is built, given
 * one idle() call, and then its views and fragment manager are read.
 */
package com.norroro.mobile.feature.old.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen of a signed-in user: its three tabs, Home selected and the home page shown. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    @Test
    public void loggedInUserSeesHomeMessageAndMeTabs() throws Exception {
        // Signs in first, so the main screen opens for a signed-in user.
        signIn("third:2:main-user");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A single idle() lets start-up work run before the checks.
        idle();

        // The screen stays open for a signed-in user.
        assertFalse(main.isFinishing());
        TextView home = main.findViewById(R.id.main_across_tab);
        TextView messages = main.findViewById(R.id.main_msg_tab);
        TextView me = main.findViewById(R.id.main_me_tab);
        assertEquals("Home", home.getText().toString());
        assertEquals("Message", messages.getText().toString());
        assertEquals("Me", me.getText().toString());
        assertTrue(home.isSelected());
        // Neither of the other tabs is selected.
        assertFalse(messages.isSelected() || me.isSelected());
        List<Class<?>> shown = new ArrayList<>();
        // Only visible fragments are collected, so fragments that are added but hidden do not fail
        // the check.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment.getClass());
            }
        }
        // Exactly one fragment is visible, and it is the home page.
        assertEquals(List.of(HomeFragment.class), shown);
    }
}
