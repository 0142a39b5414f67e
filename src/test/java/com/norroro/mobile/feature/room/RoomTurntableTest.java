/*
 * Plays the room turntable through the app and the backend together. The owner creates one from
 * the menu's wheel entry, which charges the offered gold and records the owner as first player. A
 * second player is either added straight over the backend's /turn/add or joins from the room's
 * creation notice. Starting the wheel as owner ends the game and pays out the pot. Each test
 * checks results both in the backend state and in the turntable info dialog kept in the room
 * fragment's child manager.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.dialog.TurntableCreateDialog;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The room turntable: the owner opens one from the menu with the offered gold and players, pays in and sees it;
 * a member joins it from the room's notice of it; once another player joined, the owner's spin ends it and the room
 * is told who won the pot. */
@RunWith(RobolectricTestRunner.class)
public class RoomTurntableTest extends RoomTest {

    /**
     * The create dialog's defaults give 100 gold and 5 players, so 1000 gold drops to 900 and the
     * info dialog shows 1/5, participants over total people.
     */
    @Test
    public void ownerOpensATurntableFromTheMenuAndIsItsFirstPlayer() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:wheel-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Wheel Room", "", 5);
        state.setBalances(me.uid, 1000, 0);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));

        RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_wheel));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TurntableCreateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.j).performClick();
        // The info dialog sits in the room fragment's child manager, not the activity's, so it is
        // looked up there by tag.
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog") != null);
        // The extra idle lets the dialog's view be created before it is read.
        idle();

        BackendState.Turntable turntable = state.turntable(room);
        assertEquals(100, turntable.gold);
        assertEquals(5, turntable.totalPeople);
        assertEquals(List.of(me.uid), turntable.participants);
        assertEquals(900, me.goldNum, 0);
        DialogFragment info = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog");
        assertEquals("1/5", ((TextView) info.requireView().findViewById(R.id.tv_num)).getText().toString());
    }

    /**
     * Worked numbers: the guest starts with 100 gold and pays all of it to join. The pot of two
     * 100 stakes, 200, goes to the guest, who ends with 200, and the backend then holds no
     * turntable for the room.
     */
    @Test
    public void aJoinedPlayerMakesTheSpinAndTheLastInWinsThePot() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:spin-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Spin Room", "", 5);
        state.setBalances(me.uid, 1000, 0);
        BackendState.Account guest = state.loginOrCreate("third:2:spin-guest", 2);
        state.updateProfile(guest.uid, Map.of("nick", "Zoe"));
        state.setBalances(guest.uid, 100, 0);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        waitFor(() -> RoomChatTest.channel(frame.getWindow().getDecorView()) != null);
        RoomSettingsTest.openEntry(frame, frame.getString(R.string.s_1420_wheel));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TurntableCreateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.j).performClick();
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog") != null);
        idle();

        // Joins the guest through the backend's HTTP endpoint with a ticket issued for the guest,
        // so no second app is needed; the response is closed at once.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "/turn/add?ticket=" + state.issueTicket(guest, true)
                + "&roomUid=" + me.uid).build()).execute().close();
        DialogFragment info = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog");
        // Refresh makes the dialog read the count again, which then moves from 1/5 to 2/5.
        info.requireView().findViewById(R.id.iv_refresh).performClick();
        TextView players = info.requireView().findViewById(R.id.tv_num);
        waitFor(() -> "2/5".equals(players.getText().toString()));
        // Start is pressed only once the count reads 2/5, so the spin has two players.
        info.requireView().findViewById(R.id.iv_start).performClick();
        // The expected win text is formatted from the same resource the app uses, with the guest's
        // nick and the 200 pot.
        String win = frame.getString(R.string.turntable_win_tip2, "Zoe", "200");
        waitFor(() -> texts(frame.getWindow().getDecorView(), View.NO_ID).contains(win));

        assertNull(state.turntable(room));
        assertEquals(200, guest.goldNum, 0);
        assertTrue(texts(frame.getWindow().getDecorView(), View.NO_ID).contains(win));
    }

    @Test
    public void aMemberJoinsFromTheRoomsNoticeOfTheTurntable() throws Exception {
        BackendState state = backend.state();
        BackendState.Account owner = state.loginOrCreate("third:2:notice-owner", 2);
        state.updateProfile(owner.uid, Map.of("nick", "Ivy"));
        BackendState.Room room = state.openRoom(owner.uid, 3, "Notice Room", "", 5);
        state.setBalances(owner.uid, 1000, 0);
        BackendState.Account me = signIn("third:2:notice-guest");
        state.setBalances(me.uid, 300, 0);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, owner.uid, 3));
        waitFor(() -> RoomChatTest.channel(frame.getWindow().getDecorView()) != null);
        // The owner creates the turntable over the backend directly, with 100 gold and 5 people.
        // The guest's room screen then gets the creation notice naming Ivy.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "/turn/establish?ticket=" + state.issueTicket(owner, true)
                + "&roomUid=" + owner.uid + "&gold=100&people=5").build()).execute().close();
        String notice = frame.getString(R.string.turntable_create, "Ivy");
        waitFor(() -> texts(frame.getWindow().getDecorView(), R.id.tv_content).contains(notice));
        // Tapping the notice opens the info dialog in the room fragment's child manager.
        RoomModerationTest.find(frame.getWindow().getDecorView(), notice).performClick();
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog") != null);
        idle();
        DialogFragment info = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("TurntableInfoDialog");
        // For this member the start button joins the game, charging 100 of the 300 gold held, and
        // the count goes to 2/5.
        info.requireView().findViewById(R.id.iv_start).performClick();
        TextView players = info.requireView().findViewById(R.id.tv_num);
        waitFor(() -> "2/5".equals(players.getText().toString()));

        // Participants keep join order: owner first, then the member.
        assertEquals(List.of(owner.uid, me.uid), state.turntable(room).participants);
        assertEquals(200, me.goldNum, 0);
        assertEquals("2/5", players.getText().toString());
    }
}
