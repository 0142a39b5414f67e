/*
 * Covers entering a voice room from the main screen, either through the launcher call or, for the
 * user's own room, through the start-broadcast button. The tests check seats, title, membership,
 * the password dialog, ownership and the room banner against the backend state. pwdDialog finds
 * the password dialog by tag in the activity's fragment manager. activeDialog searches every
 * fragment manager below the activity for the banner's page dialog.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.dialog.ActiveCommonDialog;
import com.norroro.mobile.feature.room.voicechat.dialog.RoomPwdEditDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering a voice room from the main screen through the app's launcher (or its start button, for one's own room), against the stand-in's room socket; the room's banner opens its page in the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomEnterTest extends RoomTest {

    @Test
    public void guestEntersAndSeesTitleAndFreeSeats() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:room-host", 2);
        // An open room with 5 seats, matching the five seat labels expected below.
        BackendState.Room room = state.openRoom(host.uid, 3, "Night Talk", "", 5);
        BackendState.Account me = signIn("third:2:room-guest");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        // Seat labels fill in after entering, so this waits until all five are present.
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).size() == 5);
        // Free seats show their numbers, 1 to 5 in order.
        assertEquals(List.of("1", "2", "3", "4", "5"), texts(seats, R.id.vip_exclusive_text_view));
        assertEquals("Night Talk", ((TextView) frame.findViewById(R.id.tv_room_name)).getText().toString());
        // Membership is checked in the backend state, not just on screen.
        assertTrue(room.members.contains(me.uid));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:locked-host", 2);
        // The room requires the password "4321".
        BackendState.Room room = state.openRoom(host.uid, 3, "Locked", "4321", 5);
        BackendState.Account me = signIn("third:2:room-guest");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> pwdDialog(frame) != null);
        RoomPwdEditDialog asked = pwdDialog(frame);
        ((EditText) asked.getDialog().findViewById(R.id.et_password)).setText("1111");
        asked.getDialog().findViewById(R.id.tv_confirm).performClick();
        // A refusal brings a new dialog under the same tag, so this waits until the tagged dialog
        // is a different, non-null object.
        waitFor(() -> pwdDialog(frame) != asked && pwdDialog(frame) != null);
        assertTrue(pwdDialog(frame).getDialog().isShowing());
        // The refused guest must not have joined.
        assertFalse(room.members.contains(me.uid));

        ((EditText) pwdDialog(frame).getDialog().findViewById(R.id.et_password)).setText("4321");
        pwdDialog(frame).getDialog().findViewById(R.id.tv_confirm).performClick();
        // The right password must let the guest join.
        waitFor(() -> room.members.contains(me.uid));
        assertTrue(room.members.contains(me.uid));
    }

    @Test
    public void theStartButtonOpensTheUsersOwnRoomAsItsOwner() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:own-room-starter");
        state.updateProfile(me.uid, Map.of("nick", "Starter"));

        // The start button's click starts an activity that enter then picks up; this waits for
        // that start before returning.
        RoomFrameActivity frame = enter(main -> {
            main.findViewById(R.id.iv_start_broadcast).performClick();
            try {
                waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            } catch (InterruptedException e) {
                // waitFor can throw InterruptedException; wrapping it in an AssertionError lets
                // the lambda throw it unchecked.
                throw new AssertionError(e);
            }
        });
        // The null check inside assertTrue makes a missing room fail the assertion instead of
        // throwing a NullPointerException.
        BackendState.Room room = state.roomOf(me.uid);
        assertTrue(room != null && room.members.contains(me.uid));
        // The app's current room must be the one the backend opened for this user, with the user
        // as its owner.
        assertEquals(room.roomId, AvRoomDataManager.getInstance().getRoomInfo().getRoomId());
        assertTrue(AvRoomDataManager.getInstance().isSelfRoomOwner());
        // The room's name is expected to become the user's nickname, Starter.
        waitFor(() -> "Starter".equals(((TextView) frame.findViewById(R.id.tv_room_name)).getText().toString()));
        assertEquals("Starter", ((TextView) frame.findViewById(R.id.tv_room_name)).getText().toString());
    }

    @Test
    public void theRoomsBannerOpensItsPageInTheRoom() throws Exception {
        BackendState state = backend.state();
        // Adds a pop-up entry with an image and a page link for the room's banner.
        state.addRoomPopUp(new BackendState.RoomPopUp(2, "https://img.cdn.example/task.png", "https://web.example/task", false));
        BackendState.Account host = state.loginOrCreate("third:2:banner-host", 2);
        state.openRoom(host.uid, 3, "Banner Room", "", 5);
        signIn("third:2:banner-guest");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        View banner = frame.findViewById(R.id.activity_banner);
        // The banner must be shown and hold its image view before the image view can be clicked.
        waitFor(() -> banner.isShown() && banner.findViewById(R.id.item_user_info_photo_picture_image_view) != null);
        banner.findViewById(R.id.item_user_info_photo_picture_image_view).performClick();
        // The page dialog may sit in a nested fragment manager, so the whole fragment tree is
        // searched.
        waitFor(() -> activeDialog(frame.getSupportFragmentManager()) != null);
        assertTrue(activeDialog(frame.getSupportFragmentManager()).getDialog().isShowing());
    }

    /**
     * Depth-first over the fragments. A fragment that is not an ActiveCommonDialog has its child
     * manager searched before the next fragment is tried. Returns the first match found, or null
     * when there is none.
     */
    private static ActiveCommonDialog activeDialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            ActiveCommonDialog found = fragment instanceof ActiveCommonDialog ? (ActiveCommonDialog) fragment
                    : activeDialog(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns null when no fragment has the tag, since casting null succeeds.
     */
    private static RoomPwdEditDialog pwdDialog(RoomFrameActivity frame) {
        return (RoomPwdEditDialog) frame.getSupportFragmentManager().findFragmentByTag("pwdDialog");
    }

}
