/*
 * Opens a room as a guest, taps the game icon and follows the panel to the room's web sheet. The
 * panel and the sheet are DialogFragments found through RoomPkTest.find. game and web look inside
 * their dialog windows and return null until the fragment and its dialog both exist, which lets
 * waitFor poll them. find is a generic depth-first search of a view tree by class and predicate,
 * returning the first match in child order.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.gamepanel.GamePanelDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.web.WebViewStatusDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The room's game panel: the game icon opens the panel with the stand-in's games, and a game opens in the room's web sheet. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamePanelTest extends RoomTest {

    @Test
    public void aGameOfThePanelOpensInTheRoomsWebSheet() throws Exception {
        BackendState state = backend.state();
        // The panel game is registered with a path only; the page is expected at the backend's
        // base URL plus that path.
        state.addPanelGame(new BackendState.PanelGame("Lucky Wheel", "/front/luckWheel/index.html"));
        BackendState.Account host = state.loginOrCreate("third:2:games-host", 2);
        state.openRoom(host.uid, 3, "Games", "", 5);
        signIn("third:2:games-guest");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));

        frame.findViewById(R.id.game_view).performClick();
        // Polls until the panel's dialog shows a TextView reading Lucky Wheel.
        waitFor(() -> game(frame) != null);
        // A tap on the game's name lands on the nearest clickable view around it: the game's item.
        clickableAncestor(game(frame)).performClick();
        waitFor(() -> web(frame) != null);

        WebView page = web(frame);
        assertNotNull(page);
        // The WebView's last loaded URL must be the backend base URL with the game's path
        // appended.
        assertEquals(backend.url() + "/front/luckWheel/index.html", shadowOf(page).getLastLoadedUrl());
    }

    /** The "Lucky Wheel" name in the shown game panel, or null. */
    private static TextView game(RoomFrameActivity frame) {
        DialogFragment panel = RoomPkTest.find(frame.getSupportFragmentManager(), GamePanelDialog.class);
        // A missing fragment and a fragment whose dialog is not yet created both give null.
        View root = panel == null || panel.getDialog() == null ? null : panel.getDialog().getWindow().getDecorView();
        return root == null ? null : find(root, TextView.class, v -> "Lucky Wheel".contentEquals(v.getText()));
    }

    private static WebView web(RoomFrameActivity frame) {
        DialogFragment sheet = RoomPkTest.find(frame.getSupportFragmentManager(), WebViewStatusDialog.class);
        View root = sheet == null || sheet.getDialog() == null ? null : sheet.getDialog().getWindow().getDecorView();
        // Takes the first WebView found in the sheet, whatever its state.
        return root == null ? null : find(root, WebView.class, v -> true);
    }

    private static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> test) {
        // The view itself is tested before its children, so a matching root is returned without
        // searching below it.
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
