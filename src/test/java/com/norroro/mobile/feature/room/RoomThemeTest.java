/*
 * Covers renewing and applying a theme the room owner holds, and keeps the helpers the other theme
 * tests share. owner seeds prices and upload settings and signs in with gold. openThemes walks
 * from the main screen through the room's settings to the theme list. renewDialog opens the
 * renewal dialog. enabled searches the Compose semantics tree for a clickable node with a given
 * label. openThemes needs the owner signed in and the owner's room opened on the backend first.
 */
package com.norroro.mobile.feature.room;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomInfoEditActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Room themes of the owner: renewing one pays its gold and a tapped one becomes the room's background. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.themes")
public class RoomThemeTest extends RoomTest {

    /**
     * Worked numbers: 500 gold minus the 30-day offer of 100 leaves 400, and the 7 days the theme
     * started with plus 30 gives the 37 waited for.
     */
    @Test
    public void aRenewedThemeIsPaidAndATappedOneBecomesTheBackground() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = owner("third:2:theme-owner", 500);
        BackendState.Room room = state.openRoom(me.uid, 3, "Theme Room", "", 5);
        BackendState.RoomTheme theme = state.addRoomTheme(me.uid, "Blue Night", "/img/blue-night.png", 7);
        RoomThemeActivity themes = openThemes(me).get();
        View screen = themes.getWindow().getDecorView();
        waitFor(() -> composeShows(screen, "Blue Night"));

        View renew = renewDialog(themes, screen);
        waitFor(() -> composeShows(renew, "Gold: 500"));
        clickCompose(renew, "30 days");
        clickCompose(renew, "Renew");
        // Renewal is seen through the backend's theme record, polled until its days change.
        waitFor(() -> theme.days == 37);
        assertEquals(37, theme.days);
        assertEquals(400, me.goldNum, 0);

        // Tapping the theme's name on the list applies it: the room's backPic then holds its image
        // path and the theme's status becomes 1.
        clickCompose(screen, "Blue Night");
        waitFor(() -> state.roomSettings(room).has("backPic"));
        assertEquals("/img/blue-night.png", state.roomSettings(room).get("backPic").getAsString());
        assertEquals(1, theme.status);
    }

    /** The owner of loginKey with gold, the theme offers of 7 and 30 days, and an upload host for images. */
    static BackendState.Account owner(String loginKey, double gold) {
        BackendState state = backend.state();
        state.setConfig("roomBgConf", new JsonPrimitive("{\"7\":30,\"30\":100}"));
        // Each upload key gets its own name prefixed with theme-. Only qnAccessUrl matters to the
        // assertions, since bought images are expected under it.
        for (String key : new String[]{"qnBucket", "qnSecretKey", "qnAccessKey"}) {
            state.setConfig(key, new JsonPrimitive("theme-" + key));
        }
        state.setConfig("qnAccessUrl", new JsonPrimitive(backend.url() + "/themes/"));
        BackendState.Account me = signIn(loginKey);
        state.setBalances(me.uid, gold, 0);
        return me;
    }

    /** Enters the owner's room, opens its settings from the menu and the theme screen from there. */
    static ActivityController<RoomThemeActivity> openThemes(BackendState.Account me) throws Exception {
        // The settings entry is opened only after the app reports the signed-in user as the room
        // owner.
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        waitFor(() -> AvRoomDataManager.getInstance().isSelfRoomOwner());
        Intent edit = RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_room_edit));
        RoomInfoEditActivity settings = Robolectric.buildActivity(RoomInfoEditActivity.class, edit).setup().get();
        settings.findViewById(R.id.y).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Asserting the class here fails early if the click started some other screen.
        assertEquals(RoomThemeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RoomThemeActivity.class, next).setup();
    }

    /** Taps the first theme's Renew; the window of the renewal dialog it opens. */
    static View renewDialog(RoomThemeActivity themes, View screen) throws Exception {
        clickCompose(screen, "Renew");
        // The dialog is a DialogFragment found by tag once added. The extra idle lets its window
        // show, and isRemoving being false ensures the dialog is not already closing.
        waitFor(() -> themes.getSupportFragmentManager().findFragmentByTag("RenewRoomThemeDialog") != null);
        DialogFragment dialog = (DialogFragment) themes.getSupportFragmentManager().findFragmentByTag("RenewRoomThemeDialog");
        idle();
        assertFalse(dialog.isRemoving());
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /** Whether the Compose button showing label takes clicks. */
    static boolean enabled(View root, String label) {
        return enabled(composeRoot(root).getSemanticsOwner().getRootSemanticsNode(), label);
    }

    /**
     * Depth-first over the semantics tree. A node counts when it has a click action and the string
     * form of its text list contains label, and its answer is then whether it lacks the Disabled
     * property. Otherwise its children are searched, and a tree with no match yields false.
     */
    private static boolean enabled(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        // Nodes without text give null here, which skips the label test.
        List<?> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && texts != null && texts.toString().contains(label)) {
            return !config.contains(SemanticsProperties.INSTANCE.getDisabled());
        }
        return node.getChildren().stream().anyMatch(child -> enabled(child, label));
    }
}
