/*
 * Follows the charm list's rule button into the room's web sheet, then closes the sheet through
 * its page's script interface. Dialogs are located with find, which looks in the activity's
 * manager and then in the room fragment's child manager. This lets each check pass whichever of
 * the two managers a dialog is added to.
 */
package com.norroro.mobile.feature.room;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.dialog.AudioCharmListDialog;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.web.WebViewStatusDialog;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.web.bridge.WebJsBridge;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The room's web sheet: the charm list's rule button opens the stand-in's rules page over the room, its script closing it. */
@RunWith(RobolectricTestRunner.class)
public class RoomWebSheetTest extends RoomTest {

    @Test
    public void charmRulesOpenInTheWebSheetAndItsPageClosesIt() throws Exception {
        BackendState.Account host = signIn("third:2:charm-owner");
        backend.state().openRoom(host.uid, 3, "Charm Room", "", 10);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Opening the charm entry of the room menu shows the charm list dialog, which is polled
        // for below.
        openFunction(frame, RoomFunctionEnum.ROOM_CHARM);
        waitFor(() -> find(detail, AudioCharmListDialog.class) != null);
        find(detail, AudioCharmListDialog.class).requireView().findViewById(R.id.btn_charm_reset).performClick();
        waitFor(() -> find(detail, WebViewStatusDialog.class) != null);
        WebViewStatusDialog sheet = find(detail, WebViewStatusDialog.class);
        idle();

        // The sheet's window fills the height, and its page is the backend's build_v index with
        // the charmRule route.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, sheet.getDialog().getWindow().getAttributes().height);
        WebView page = sheet.requireView().findViewById(R.id.web_view);
        assertEquals(backend.url() + "/build_v/index.html#/charmRule", shadowOf(page).getLastLoadedUrl());
        // What the page's close button calls on androidJsObj.
        ((WebJsBridge) shadowOf(page).getJavascriptInterface("androidJsObj")).closeWin();
        // After idle the close has run and the sheet is no longer added.
        idle();
        assertFalse(sheet.isAdded());
    }

    /** The shown fragment of the type in the room screen's or the room fragment's manager. */
    private static <T extends Fragment> T find(AudioRoomDetailFragment detail, Class<T> type) {
        for (FragmentManager manager : List.of(detail.requireActivity().getSupportFragmentManager(), detail.getChildFragmentManager())) {
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        return null;
    }
}
