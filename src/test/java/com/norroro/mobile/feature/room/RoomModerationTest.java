/*
 * Drives the voice room screen under Robolectric to check what a seated member's user card offers.
 * It covers an owner kicking with a ten-minute choice, making a member admin and banning their
 * chat, and blacklisting them; an admin banning a device with a reason and a day count; and the
 * kick staying hidden from a plain member. Each test seeds the backend state, enters the room,
 * waits for the member's nick to appear in the seats and opens their card through openCard. It
 * then clicks through the newest dialogs and waits for the backend state to change before
 * asserting. The static helpers seatOf, openCard, card and click are shared with other room tests.
 */
package com.norroro.mobile.feature.room;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonPrimitive;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.dialog.RoomUserInfoDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.api.ApiProvider;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user card of a seated member and the moderation it offers, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomModerationTest extends RoomTest {

    @Test
    public void ownerKicksASeatedMemberFromTheirCard() throws Exception {
        BackendState state = backend.state();
        // The roleLevelMap client config is set before signing in and entering. The plain-member
        // test sets the same map, so in that test only the signed-in user's relation to the room
        // differs.
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"15\":1,\"16\":2}"));
        BackendState.Account me = signIn("third:2:kick-owner");
        // The signed-in user owns the room, so the card opens with owner rights; the last argument
        // 5 matches the five seat labels checked at the end.
        BackendState.Room room = state.openRoom(me.uid, 3, "Kick Room", "", 5);
        BackendState.Account guest = seated(state, room, "third:2:kick-guest", "Zed", 0);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        // Seats fill asynchronously, so the nick must be on screen before its seat can be found
        // and tapped.
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Zed"));
        openCard(frame, seats, "Zed");
        // The kick icon can become visible after the card itself shows, so it is polled before
        // clicking.
        waitFor(() -> card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.kick_out_room_image_view).getVisibility() == View.VISIBLE);
        card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.kick_out_room_image_view).performClick();
        idle();
        // The kick opens a duration choice; the ten-minute entry is picked by its text, then
        // dt_confirm in the next dialog sends the kick.
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.minutes_10));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        // Waits for both the backend membership and the seat label, because the seat updates only
        // after the backend change reaches the client.
        waitFor(() -> !room.members.contains(guest.uid) && !texts(seats, R.id.vip_exclusive_text_view).contains("Zed"));
        assertFalse(room.members.contains(guest.uid));
        // With Zed gone, every one of the five seats falls back to its number label "1" to "5".
        assertEquals(List.of("1", "2", "3", "4", "5"), texts(seats, R.id.vip_exclusive_text_view));
    }

    @Test
    public void aMemberWithoutTheRightIsNotOfferedTheKick() throws Exception {
        BackendState state = backend.state();
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"15\":1,\"16\":2}"));
        // The host is created with loginOrCreate rather than signIn, so the user signed in below
        // is neither owner nor admin of the room.
        BackendState.Account host = state.loginOrCreate("third:2:plain-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Plain Room", "", 5);
        BackendState.Account other = seated(state, room, "third:2:plain-other", "Ann", 0);
        signIn("third:2:plain-me");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Ann"));
        openCard(frame, seats, "Ann");
        // No wait is needed here because openCard already waited for the card's backend calls to
        // finish, so its final layout is in place.
        assertEquals(View.GONE, card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.kick_out_room_image_view).getVisibility());
        assertTrue(room.members.contains(other.uid));
    }

    @Test
    public void ownerMakesASeatedMemberAdminAndBansTheirChat() throws Exception {
        BackendState state = backend.state();
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"15\":1,\"16\":2}"));
        BackendState.Account me = signIn("third:2:admin-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Admin Room", "", 5);
        BackendState.Account guest = seated(state, room, "third:2:admin-guest", "Bo", 0);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Bo"));
        openCard(frame, seats, "Bo");
        // The menu icon on the card opens a separate dialog listing the moderation actions.
        card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.room_user_info_menu_image_view).performClick();
        idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The set-admin entry may carry either of two labels, so the second label is looked up
        // only when the first is not found.
        View setAdmin = find(root, frame.getString(R.string.s_setting_admin));
        (setAdmin != null ? setAdmin : find(root, frame.getString(R.string.s_1420_set_as_admin))).performClick();
        waitFor(() -> state.roomAdmins(room).contains(guest.uid));
        assertTrue(state.roomAdmins(room).contains(guest.uid));

        // The card is reopened so its menu is rebuilt from the new admin status, which is why
        // revoke-admin is expected there.
        openCard(frame, seats, "Bo");
        card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.room_user_info_menu_image_view).performClick();
        idle();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), frame.getString(R.string.s_revoke_the_admin)));
        // The chat ban asks for confirmation; dt_confirm in the newest dialog sends it.
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.s_1420_ban_on_sending_messages));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        waitFor(() -> state.chatBanned(room).contains(guest.uid));
        assertTrue(state.chatBanned(room).contains(guest.uid));
    }

    @Test
    public void ownerBlacklistsASeatedMemberFromTheirCard() throws Exception {
        // No roleLevelMap is set here; ownership alone is enough for the blacklist entry to show
        // and work.
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:blacklist-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Blacklist Room", "", 5);
        BackendState.Account guest = seated(state, room, "third:2:blacklist-guest", "Eve", 0);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Eve"));
        openCard(frame, seats, "Eve");
        card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.room_user_info_menu_image_view).performClick();
        idle();
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.s_1420_add_into_blacklist));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        waitFor(() -> state.roomBlackList(room).contains(guest.uid));
        assertTrue(state.roomBlackList(room).contains(guest.uid));
        // Blacklisting is kept apart from the chat ban: the member lands only on the blacklist.
        assertFalse(state.chatBanned(room).contains(guest.uid));
    }

    @Test
    public void anAdminBansASeatedMembersDeviceFromTheirCard() throws Exception {
        BackendState state = backend.state();
        // This map has key 1, the role id given to the user just below.
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"1\":1,\"5\":5}"));
        BackendState.Account me = signIn("third:2:device-admin");
        // The roles are set after sign-in and before the room is entered, so they are in place
        // when the card is built.
        state.setUserRoles(me.uid, List.of(1), List.of(1));
        BackendState.Room room = state.openRoom(me.uid, 3, "Device Room", "", 5);
        BackendState.Account guest = seated(state, room, "third:2:device-guest", "Dee", 0);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Dee"));
        openCard(frame, seats, "Dee");
        card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.room_user_info_menu_image_view).performClick();
        idle();
        // The block-account entry opens a further menu that holds the device-ban choices.
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.s_1420_block_account));
        idle();
        // A member whose device is not banned is offered the ban, not its lifting.
        assertNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), frame.getString(R.string.user_un_block_device)));
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.user_block_device));
        idle();
        // The device ban asks for a reason first; the text typed into et_content ends up as the
        // ban's reason "Spam".
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.et_content)).setText("Spam");
        reason.findViewById(R.id.tv_confirm_btn).performClick();
        idle();
        // The day option is matched by its formatted text, with "3" filled into the
        // user_block_device_day string.
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.user_block_device_day, "3"));
        waitFor(() -> !state.bans().isEmpty());
        // The full ban list is compared by equality, so exactly one ban must exist, issued by me
        // against the guest with reason "Spam".
        assertEquals(List.of(new BackendState.Ban(me.uid, guest.uid, 2, 2, "Spam")), state.bans());
    }

    /** The seat view of the seat showing nick. */
    static View seatOf(ViewGroup seats, String nick) {
        View view = find(seats, nick);
        // Climbs from the nick's view through its parents until one holds a seat_view. The loop
        // has no other stop, so the nick must sit inside a seat.
        while (view.findViewById(R.id.seat_view) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.seat_view);
    }

    /** Taps the seat showing nick and waits for the card it opens to show nick with the app's backend calls (the
     * card's profile request) answered. */
    static void openCard(RoomFrameActivity frame, ViewGroup seats, String nick) throws InterruptedException {
        // The click goes to the seat_view itself, which is where the seat's tap handling is
        // expected.
        seatOf(seats, nick).performClick();
        // The cast assumes the app's call factory is an OkHttpClient; its dispatcher exposes the
        // queued and running calls.
        Dispatcher calls = ((OkHttpClient) ApiProvider.getInstance().getCallFactory()).dispatcher();
        // Done when the card is added and shows the nick, nothing is queued, and every running
        // call carries an Upgrade header. That header marks a WebSocket handshake, and the room
        // socket stays running for the whole session, so it is left out.
        waitFor(() -> card(frame.getSupportFragmentManager()) != null
                && find(card(frame.getSupportFragmentManager()).getDialog().getWindow().getDecorView(), nick) != null
                && calls.queuedCallsCount() == 0 && calls.runningCalls().stream().allMatch(call -> call.request().header("Upgrade") != null));
        // Drains the main looper so responses already delivered are applied to the card before the
        // caller reads it.
        idle();
    }

    static RoomUserInfoDialog card(FragmentManager manager) {
        // Searches depth-first through each fragment's child manager and returns the first added
        // RoomUserInfoDialog, or null when none is found. A card that is not added is skipped, and
        // its children are searched instead.
        for (Fragment fragment : manager.getFragments()) {
            RoomUserInfoDialog found = fragment instanceof RoomUserInfoDialog && fragment.isAdded()
                    ? (RoomUserInfoDialog) fragment : card(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown text in the dialog. */
    static void click(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        // A missing label fails with "no " plus the text instead of a bare NullPointerException on
        // the click.
        assertTrue("no " + text, view != null);
        view.performClick();
    }
}
