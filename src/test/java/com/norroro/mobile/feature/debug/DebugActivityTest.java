/*
 * Turns on the debuggable flag, opens the settings screen for a signed-in user, and follows its
 * debug block to the debug panel. On that panel it checks the hosted fragment and that one of its
 * buttons starts the micro-seat style screen.
 */
package com.norroro.mobile.feature.debug;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.SettingActivity;
import com.pelnemex.erban.libcommon.utils.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The debug panel, opened from the settings' debug block of a debuggable build. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest extends BackendTest {

    @Test
    public void debugBlockOfTheSettingsOpensThePanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("third:2:debug-user");
        // The flag is set before the settings screen is built, so the screen can show its debug
        // block from the start.
        BasicConfig.INSTANCE.setDebuggable(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View block = settings.findViewById(R.id.layout_debug);
        assertEquals(View.VISIBLE, block.getVisibility());
        block.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, next).setup().get();
        idle();
        // The panel hosts its DebugFragment in the container view once the looper has run.
        assertTrue(debug.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DebugFragment);
        debug.findViewById(R.id.micro_seat_style_button).performClick();
        // The started screen is compared by its class name as a string.
        assertEquals("com.norroro.mobile.feature.room.common.activity.MicroSeatStyleActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
