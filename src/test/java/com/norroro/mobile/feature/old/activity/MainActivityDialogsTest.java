/*
 * Checks the main screen's start-up dialogs in order. The update prompt comes first, and its
 * button opens the release's download link. After that, the new-user gift pack appears. Picking a
 * reward and confirming marks the reward as received, and a success dialog follows. The backend is
 * given a release, a two-item reward list and a profile before the main screen opens. Each step
 * polls for its dialog: by type through ShadowDialog for the prompt, and by fragment tag for the
 * gift pack and success dialogs.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.dialog.AppUpdateTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.config.UserInfoService;
import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start-up dialogs of the main screen, one after another: the update prompt, then the new-user gift pack. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class has): the main screens of earlier test classes stay in the app's statics
// and would hear the start-up dialog chain too.
@Config(instrumentedPackages = "sandbox.own.dialogs")
public class MainActivityDialogsTest extends BackendTest {

    @Test
    public void updatePromptComesFirstThenTheGiftPackWhosePickedRewardIsReceived() throws Exception {
        BackendState state = backend.state();
        // The account object stays live, so the test later reads its newUserRewardReceived flag.
        BackendState.Account me = signIn("third:2:newcomer");
        // The release carries the description and download link checked below. Its numeric field
        // is Integer.MAX_VALUE.
        state.publishRelease(new BackendState.Release("9.9.9", Integer.MAX_VALUE, 1, "https://dl.example/app.apk", "Faster rooms"));
        // Two rewards, 3 and 7 days, give the gift pack's list two rows.
        state.setConfig("newUserRewordList", new JsonPrimitive(
                "[{\"picUrl\":\"https://img.cdn.example/r1.png\",\"days\":3},{\"picUrl\":\"https://img.cdn.example/r2.png\",\"days\":7}]"));
        // The profile, including nick, avatar and country, is set before the self profile is
        // awaited.
        state.updateProfile(me.uid, Map.of("nick", "Neo", "avatar", "https://img.cdn.example/neo.png", "country", "US"));
        UserInfoService users = ServiceLocator.getCore(UserInfoService.class);
        // Waits up to 40 polls for UserInfoService to hold the user's own profile before the main
        // screen opens.
        for (int i = 0; i < 40 && users.getSelfUserInfo() == null; i++) {
            idle();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update prompt may not be the first dialog shown, so the loop checks the type of the
        // latest dialog.
        for (int i = 0; i < 80 && !(ShadowDialog.getLatestDialog() instanceof AppUpdateTipsDialog); i++) {
            idle();
        }
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue("no update prompt", update instanceof AppUpdateTipsDialog && update.isShowing());
        // The prompt shows the release's description.
        assertEquals("Faster rooms", ((TextView) update.findViewById(R.id.tv_description)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // Clears queued intents, so the next one taken is the download link.
        shadowOf(app).clearNextStartedActivities();
        // Pressing update starts a view intent whose data is the release's link.
        update.findViewById(R.id.btn_update).performClick();
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals("https://dl.example/app.apk", download.getDataString());

        DialogFragment gift = null;
        // The gift pack appears only after the prompt is handled, and it is looked up by its
        // fragment tag.
        for (int i = 0; i < 20 && gift == null; i++) {
            idle();
            gift = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("NewUserGiftPackDialog");
        }
        assertNotNull("no gift pack after the update prompt", gift);
        View content = gift.requireDialog().getWindow().getDecorView();
        // The first RecyclerView in the dialog's view tree is the reward list.
        RecyclerView rewards = find(content, RecyclerView.class);
        // One child for each reward in the config.
        assertEquals(2, rewards.getChildCount());
        // Picks the second reward, the 7-day one.
        rewards.getChildAt(1).performClick();
        // The first Button found in the dialog confirms the pick.
        find(content, Button.class).performClick();
        // Polls the account's flag on the backend, which is set once the reward is received.
        for (int i = 0; i < 40 && !me.newUserRewardReceived; i++) {
            idle();
        }
        assertTrue(me.newUserRewardReceived);
        idle();
        // The success dialog follows the receipt, after one more idle().
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("NewUserGiftPackReceivedSuccessDialog"));
    }

    /**
     * Searches depth-first in pre-order, so the view itself is tested before its children, and
     * children are tested in index order. It returns the first match, or null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
