/*
 * Drives the room's face feature end to end. Each test seeds faces and a room through start, then
 * opens the room through the launcher and taps the bottom-bar icon. It reads the outcome from the
 * view tree, the latest dialog or toast, and the messages the backend recorded for the room. start
 * must run before enter, because it waits for the splash screen to unpack the faces of the client
 * configuration. settle pumps the main looper a fixed number of times, and playing searches the
 * seat area for a face's frames.
 */
package com.norroro.mobile.feature.room;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.old.activity.SplashActivity;
import com.norroro.mobile.feature.room.voicechat.dialog.FaceSelectDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.face.FaceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Faces on mic: a face picked from the bottom bar's face sheet plays over the sender's seat; off the mic the sheet is refused, below level 10 a noble face. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.faces")
public class RoomFacesTest extends RoomTest {

    @Test
    public void aFacePickedOnMicPlaysOverTheSendersSeat() throws Exception {
        BackendState state = backend.state();
        // true seats the account in start, so the bottom-bar icon is expected to open the face
        // sheet rather than refuse it.
        BackendState.Room room = start(state, "third:2:face-guest", true);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, room.uid, 3));
        // settle runs before the tap so the seats' face overlays are laid out when the face comes
        // back to the room.
        settle();

        frame.findViewById(R.id.icon_room_func_image_view).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The tap must have opened a FaceSelectDialog; any other latest dialog, or none, fails
        // here.
        assertTrue(sheet instanceof FaceSelectDialog);
        ((View) find(sheet.getWindow().getDecorView(), "Smile").getParent().getParent()).findViewById(R.id.face_layout).performClick();
        // Polls until some ImageView under micro_container holds an AnimationDrawable, the test
        // playing uses for a face being played.
        waitFor(() -> playing(frame.findViewById(R.id.micro_container)));

        assertTrue(playing(frame.findViewById(R.id.micro_container)));
        // The last message the backend recorded for the room carries the face in its custom JSON
        // string; on failure the assertion prints the whole string.
        String custom = room.messages.get(room.messages.size() - 1).get("custom").getAsString();
        assertTrue(custom, custom.contains("\"first\":9") && custom.contains("\"faceId\":301"));
    }

    @Test
    public void offTheMicTheFaceSheetIsRefused() throws Exception {
        BackendState state = backend.state();
        // false keeps the account out of the room and off the seats on the backend, so the sheet
        // has to be refused.
        BackendState.Room room = start(state, "third:2:face-listener", false);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, room.uid, 3));

        frame.findViewById(R.id.icon_room_func_image_view).performClick();
        idle();
        // instanceof is false for a null latest dialog as well, so this passes whether no dialog
        // or another one was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FaceSelectDialog);
        assertEquals(frame.getString(R.string.speak_must_on_mic_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNobleFaceIsRefusedBelowLevelTen() throws Exception {
        BackendState state = backend.state();
        BackendState.Room room = start(state, "third:2:face-commoner", true);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, room.uid, 3));
        settle();

        frame.findViewById(R.id.icon_room_func_image_view).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView tabs = sheet.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tabs.getAdapter();
        // Switches the sheet to its second tab by calling the tab list's item click listener
        // directly with position 1, not by tapping a row.
        adapter.getOnItemClickListener().onItemClick(adapter, tabs, 1);
        idle();
        ((View) find(sheet.getWindow().getDecorView(), "Crown").getParent().getParent()).findViewById(R.id.face_layout).performClick();
        idle();

        assertEquals(frame.getString(R.string.this_can_only_be_used), ShadowToast.getTextOfLatestToast());
        // No message reached the room, so the refused face was never sent.
        assertTrue(room.messages.isEmpty());
    }

    /** Signs in, starts the app from its splash until the faces of the client configuration are unpacked, and opens a room, seating the user when onMic. */
    private static BackendState.Room start(BackendState state, String loginKey, boolean onMic) throws Exception {
        // Faces are added only while the state has none, so calling start again on the same
        // backend state does not add 301 and 302 twice.
        if (state.faces().isEmpty()) {
            state.addFace(new BackendState.Face(301, "Smile", false));
            state.addFace(new BackendState.Face(302, "Crown", true));
        }
        // The host's login key is the test's key plus -host, so each test gets a host and room of
        // its own.
        BackendState.Account host = state.loginOrCreate(loginKey + "-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Faces", "", 5);
        BackendState.Account me = signIn(loginKey);
        // setup() takes the splash through create, start and resume so it begins loading the
        // client configuration.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ServiceLocator.getCore(FaceManager.class).isFaceEnabled());
        // The splash is paused, stopped and destroyed once faces are enabled, before any room
        // screen is entered.
        splash.pause().stop().destroy();
        if (onMic) {
            // The account enters the room and takes seat 1 on the backend before the app opens the
            // room, so the room loads it already on mic.
            state.enterRoom(room, me.uid, "");
            state.takeSeat(room, 1, me.uid);
        }
        return room;
    }

    /** Lets the room's late answers in and the seats' face overlays (placed 500 ms after the seats) be laid out. */
    private static void settle() throws InterruptedException {
        // A fixed twenty idle passes with no condition to wait on.
        for (int i = 0; i < 20; i++) {
            idle();
        }
    }

    /** Whether an ImageView under view plays a face's frames. */
    private static boolean playing(View view) {
        // A match only needs an AnimationDrawable as the ImageView's drawable; whether it is
        // running is not checked.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof AnimationDrawable) {
            return true;
        }
        // Depth-first over the children; the instanceof test in the loop condition ends the loop
        // at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (playing(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
