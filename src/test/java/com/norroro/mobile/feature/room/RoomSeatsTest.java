/*
 * Exercises mic seats in a voice room, both from a guest's side and from the owner's or a
 * manager's side. Each test seeds BackendState with a host, a room and sometimes seated users or
 * config, signs in, and enters through VoiceChatRoomLauncher. It then waits until the seat labels
 * in micro_container show the expected state. It taps seats and picks entries in the dialogs that
 * follow, using seatOf, click, openCard and card from RoomModerationTest. It checks both the seat
 * views and the backend's seat map, mic info or charm data. The private helpers reach the charm
 * list through the function menu and climb from a seat's label to views inside the same seat.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.juxiao.androidx.widget.MicroWaveView;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.old.adapter.AudioRoomFunctionAdapter;
import com.norroro.mobile.feature.room.voicechat.dialog.AudioCharmListDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.room.voicechat.view.MicroSeatView;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.audio2.AgoraEngineManager;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import stubs.server.BackendState;

import static com.norroro.mobile.feature.room.RoomModerationTest.card;
import static com.norroro.mobile.feature.room.RoomModerationTest.click;
import static com.norroro.mobile.feature.room.RoomModerationTest.openCard;
import static com.norroro.mobile.feature.room.RoomModerationTest.seatOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mic seats through the room socket: going up, moving and leaving, the owner off a seat sitting by a tap, the owner's seat locks and mutes, a manager off a seat getting the seat menu on every tap, the seat charm switch, a gift's charm and clearing, the speaking ring. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatsTest extends RoomTest {

    @Test
    public void enteringToGoOnMicTakesTheFirstFreeSeat() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:seat-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Open Mic", "", 5);
        BackendState.Account me = signIn("third:2:seat-guest");
        state.updateProfile(me.uid, Map.of("nick", "Mia"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.enterRoomWithMic(main, host.uid, 3, true));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Mia"));
        // Free seats show their number and a taken seat shows the sitter's nick, so Mia in the
        // first label matches backend position 0.
        assertEquals(List.of("Mia", "2", "3", "4", "5"), texts(seats, R.id.vip_exclusive_text_view));
        assertEquals(Long.valueOf(me.uid), room.seats.get(0));
    }

    @Test
    public void aGuestTakesMovesAndLeavesASeatByTapping() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:tap-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Free Mic", "", 10);
        state.setUpMicType(room, 1);
        BackendState.Account me = signIn("third:2:tap-guest");
        state.updateProfile(me.uid, Map.of("nick", "Kai"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("5"));
        // The 10 matches the last argument given to openRoom for this room.
        assertEquals(10, ((RecyclerView) frame.findViewById(R.id.erv_pk_list)).getAdapter().getItemCount());
        // Seat labels count from 1 and backend positions from 0, so the seat labelled 3 is
        // room.seats position 2. In this room a tap on a free seat seats the guest straight away.
        seatOf(seats, "3").performClick();
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Kai"));
        assertEquals(Long.valueOf(me.uid), room.seats.get(2));

        // Once the guest is seated, a tap on another free seat opens a dialog instead. Its move
        // entry carries the guest to the seat labelled 5, which is position 4.
        seatOf(seats, "5").performClick();
        // idle() runs before ShadowDialog.getLatestDialog is read, so the dialog this tap opens is
        // the latest one.
        idle();
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.s_move_to_this_mic));
        waitFor(() -> "Kai".equals(texts(seats, R.id.vip_exclusive_text_view).get(4)));
        // Only the first five labels are compared, and subList throws if fewer than five are
        // shown.
        assertEquals(List.of("1", "2", "3", "4", "Kai"), texts(seats, R.id.vip_exclusive_text_view).subList(0, 5));
        assertEquals(Long.valueOf(me.uid), room.seats.get(4));

        openCard(frame, seats, "Kai");
        // The leave entry on the user card may not be visible at once, so the test waits for it
        // before clicking.
        waitFor(() -> card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.kick_out_mic_list_text_view).getVisibility() == View.VISIBLE);
        card(frame.getSupportFragmentManager()).getDialog().findViewById(R.id.kick_out_mic_list_text_view).performClick();
        waitFor(() -> !texts(seats, R.id.vip_exclusive_text_view).contains("Kai"));
        // Leaving frees every position the guest held in the backend, and the fifth seat falls
        // back to its number.
        assertFalse(room.seats.containsValue(me.uid));
        assertEquals("5", texts(seats, R.id.vip_exclusive_text_view).get(4));
    }

    @Test
    public void theOwnerOffASeatSitsByTappingAFreeSeatAndThenHasMore() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:sit-owner");
        state.updateProfile(me.uid, Map.of("nick", "Oda"));
        BackendState.Room room = state.openRoom(me.uid, 3, "Owner Sits", "", 5);
        state.setUpMicType(room, 1);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("2"));
        // While the owner is off a seat the share icon is hidden; it is expected to show only
        // after the owner sits.
        assertFalse(frame.findViewById(R.id.icon_room_share).isShown());
        seatOf(seats, "2").performClick();
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Oda"));
        assertEquals(Long.valueOf(me.uid), room.seats.get(1));
        waitFor(() -> frame.findViewById(R.id.icon_room_share).isShown());
        assertTrue(frame.findViewById(R.id.icon_room_share).isShown());
    }

    @Test
    public void theOwnerLocksAndMutesAFreeSeat() throws Exception {
        BackendState state = backend.state();
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"15\":1,\"16\":2}"));
        BackendState.Account me = signIn("third:2:seat-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Owner Seats", "", 5);
        // The owner is entered and seated at -1 in the backend before the room opens, which leaves
        // the numbered seats free for the menu.
        state.enterRoom(room, me.uid, "");
        state.takeSeat(room, -1, me.uid);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).size() == 5);
        seatOf(seats, "2").performClick();
        idle();
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.lock_mic));
        // The seat labelled 2 is backend position 1, so the lock is read from that position's
        // posState.
        waitFor(() -> ((MicroSeatView) seatOf(seats, "2")).getUiModel().getType() == 2);
        assertEquals(2, ((MicroSeatView) seatOf(seats, "2")).getUiModel().getType());
        assertEquals(1, state.micInfo(room, 1).get("posState").getAsInt());

        seatOf(seats, "3").performClick();
        idle();
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.forbid_mic));
        // The seat labelled 3 maps to backend position 2, whose micState is read once the mute
        // icon shows.
        waitFor(() -> muteIcon(seats, "3").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, muteIcon(seats, "3").getVisibility());
        assertEquals(1, state.micInfo(room, 2).get("micState").getAsInt());
    }

    @Test
    public void aManagerOffASeatGetsTheSeatMenuAgainOnASecondTap() throws Exception {
        BackendState state = backend.state();
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"15\":1,\"16\":2}"));
        BackendState.Account host = state.loginOrCreate("third:2:menu-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Menu Room", "", 5);
        BackendState.Account me = signIn("third:2:menu-manager");
        // The manager is an admin with roles set but sits on no seat, so each tap on a seat must
        // open the seat menu rather than seat them.
        state.markAdmin(room, me.uid, true);
        state.setUserRoles(me.uid, List.of(16), List.of(4, 5));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).size() == 5);
        seatOf(seats, "2").performClick();
        idle();
        // Cancelling closes the first menu; the second tap must raise a showing dialog again.
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.s_cancel));
        idle();

        seatOf(seats, "2").performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog(), frame.getString(R.string.lock_mic));
        waitFor(() -> ((MicroSeatView) seatOf(seats, "2")).getUiModel().getType() == 2);
        assertEquals(1, state.micInfo(room, 1).get("posState").getAsInt());
        // Locking as a manager leaves the manager off every seat.
        assertFalse(room.seats.containsValue(me.uid));
    }

    @Test
    public void theOwnerSwitchesTheSeatCharmOnAndOff() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:charm-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Charm Room", "", 5);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        View charm = openCharmList(frame);
        ImageView icon = charm.findViewById(R.id.iv_charm_switch);
        // The first pass expects the switch to turn the charm on, so the room must start with it
        // off. Each pass taps the switch, confirms, and waits for the icon's drawable to match.
        for (boolean on : new boolean[]{true, false}) {
            charm.findViewById(R.id.btn_charm_switch).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
            int shown = on ? R.drawable.ic_audio_item_charm_open : R.drawable.ic_audio_item_charm_close;
            // The drawable is identified through Robolectric's shadow by the resource id it was
            // created from.
            waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == shown);
            assertEquals(on, state.charmOn(room));
            assertEquals(shown, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aSeatedSpeakerGetsARingFromTheRtcVolumeReport() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:ring-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Ring Room", "", 5);
        state.enterRoom(room, host.uid, "");
        state.takeSeat(room, -1, host.uid);
        // The talker sits at backend position 1, the seat labelled 2, while the seat labelled 1
        // stays free.
        BackendState.Account talker = seated(state, room, "third:2:ring-talker", "Ria", 1);
        signIn("third:2:ring-guest");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Ria"));

        // RtcEngine keeps its event handler in a private field named handler. Reading it from
        // AgoraEngineManager's engine lets the test deliver a volume report as if the engine had
        // sent it.
        Field engineHandler = RtcEngine.class.getDeclaredField("handler");
        engineHandler.setAccessible(true);
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers = new IRtcEngineEventHandler.AudioVolumeInfo[2];
        for (int i = 0; i < 2; i++) {
            speakers[i] = new IRtcEngineEventHandler.AudioVolumeInfo();
            // AudioVolumeInfo.uid is an int, so the seeded uids must fit in an int for the cast to
            // keep them intact.
            speakers[i].uid = (int) (i == 0 ? host.uid : talker.uid);
            speakers[i].volume = 80;
        }
        ((IRtcEngineEventHandler) engineHandler.get(AgoraEngineManager.getInstance().getEngine())).onAudioVolumeIndication(speakers, 160);
        idle();
        // The talker's seat shows one ring; the free seat labelled 1 shows none, as no speaker in
        // the report sits there.
        assertEquals(1, rings(seats, "Ria"));
        assertEquals(0, rings(seats, "1"));
    }

    @Test
    public void theOwnerClearsTheSeatCharm() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:clear-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Clear Room", "", 5);
        state.setCharmOn(room, true);
        // The charm is switched on before the room is entered, so Lu's seat at position 0 carries
        // a charm value.
        BackendState.Account guest = seated(state, room, "third:2:clear-guest", "Lu", 0);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        ViewGroup seats = frame.findViewById(R.id.micro_container);
        waitFor(() -> texts(seats, R.id.vip_exclusive_text_view).contains("Lu"));
        state.addGift(new BackendState.Gift(601, "Heart", 2, 52));
        // The balance of 520 equals the 10 passed to sendGift times 52, the Gift's last argument,
        // and is also the charm the seat is expected to show.
        state.setBalances(me.uid, 520, 0);
        state.sendGift(me.uid, room, List.of(guest.uid), 601, 10);
        waitFor(() -> "520".equals(charmOf(seats, "Lu")));
        assertEquals("520", charmOf(seats, "Lu"));

        openCharmList(frame).findViewById(R.id.btn_clear_charm).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        waitFor(() -> "0".equals(charmOf(seats, "Lu")));
        assertEquals("0", charmOf(seats, "Lu"));
        // Clearing sets the guest's charm to zero both on the seat label and in the backend's seat
        // charms.
        assertEquals(Long.valueOf(0), state.seatCharms(room).get(guest.uid));
    }

    /** Opens the owner's room functions and picks the seat charm, returning the charm list's window. */
    private static View openCharmList(RoomFrameActivity frame) throws InterruptedException {
        frame.findViewById(R.id.iv_room_operate).performClick();
        idle();
        RecyclerView games = ShadowDialog.getLatestDialog().findViewById(R.id.room_game_rv);
        AudioRoomFunctionAdapter adapter = (AudioRoomFunctionAdapter) games.getAdapter();
        // Each ROOM_CHARM item is clicked through the adapter's own listener with its position, so
        // the item does not need to be laid out on screen. The loop does not stop after a match.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getFunctionType() == RoomFunctionEnum.ROOM_CHARM) {
                adapter.getOnItemClickListener().onItemClick(adapter, games, i);
            }
        }
        // The charm list is a dialog fragment found through RoomMicQueueTest.shown, and its
        // window's decor view is the root returned.
        waitFor(() -> RoomMicQueueTest.shown(frame.getSupportFragmentManager(), AudioCharmListDialog.class) != null);
        return RoomMicQueueTest.shown(frame.getSupportFragmentManager(), AudioCharmListDialog.class).getDialog().getWindow().getDecorView();
    }

    /** The rings the seat's MicroWaveView is showing. */
    private static int rings(ViewGroup seats, String label) throws ReflectiveOperationException {
        // waveStarts is a private list in MicroWaveView; its size is taken as the ring count.
        Field starts = MicroWaveView.class.getDeclaredField("waveStarts");
        starts.setAccessible(true);
        return ((List<?>) starts.get(seatItem(seats, label, R.id.waveview))).size();
    }

    /**
     * Reads the text of the tv_charm_value view that seatItem finds for the seat.
     */
    private static String charmOf(ViewGroup seats, String label) {
        return ((TextView) seatItem(seats, label, R.id.tv_charm_value)).getText().toString();
    }

    /**
     * Walks up from the view seatOf returns for label to the nearest ancestor that holds id, and
     * returns that child. If no ancestor holds it, the walk leaves the view tree and ends in an
     * exception rather than null.
     */
    private static View seatItem(ViewGroup seats, String label, int id) {
        View view = seatOf(seats, label);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /**
     * Same upward walk as seatItem, fixed to the seat's mute icon.
     */
    private static View muteIcon(ViewGroup seats, String label) {
        View view = seatOf(seats, label);
        while (view.findViewById(R.id.mute_mic_image_view) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.mute_mic_image_view);
    }
}
