/*
 * Exercises camp PK battles in a voice room under Robolectric. Each test seeds the backend's
 * accounts, gifts, room and PK first, enters the room, then drives the PK options, bar, rankings,
 * records or another room's tip, and asserts on both the shown text and the backend state. Before
 * each test, the PK switch is forced on through reflection and the started flag is cleared. Timed
 * flows move the main looper clock with idleFor instead of waiting in real time. The
 * openPkOptions, shown and find helpers walk fragment managers and view trees to reach the dialog
 * under test.
 */
package com.norroro.mobile.feature.room;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.AppCommonDialog;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkCampSupportersDialog;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkContributionRankDialog;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkOptionsDialog;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkRecordDialog;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkReportResultDialog;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;
import com.pelnemex.xchat_core.components.PkButtonSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Camp PK battles in a voice room: the owner starts one from the PK options, the PK bar counts down a timed one, gifts to a camp member show on their seat and in the camps' rankings, a timed one ends with its camp report, the records list finished ones, another room's PK tip leads there. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.pk")
public class RoomPkTest extends RoomTest {

    /** The PK switch of the client configuration, read once per process: on, as a fresh start after /client/configure gave it; no PK left running by an earlier test. */
    @Before
    public void pkSwitchOn() throws Exception {
        // The private static field is written directly, and setBoolean takes a null target only
        // because the field is static; a rename would fail every test here with
        // NoSuchFieldException.
        Field on = PkButtonSwitch.class.getDeclaredField("pkButtonSwitchOn");
        on.setAccessible(true);
        on.setBoolean(null, true);
        PkButtonSwitch.INSTANCE.setPkStarted(false);
    }

    @Test
    public void theOwnerStartsATimedCampPkAfterReadingItsRules() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = signIn("third:2:pk-owner");
        BackendState.Room room = state.openRoom(host.uid, 3, "PK Night", "", 10);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));

        // Each confirm moves the options dialog one step further; the same view object is reused
        // throughout.
        View options = openPkOptions(frame);
        options.findViewById(R.id.tv_confirm).performClick();
        // One press of iv_time_next changes the time choice, and the label checked next is the one
        // shown after that single step.
        options.findViewById(R.id.iv_time_next).performClick();
        assertEquals(frame.getString(R.string.s_1570_pk_normal_), ((TextView) options.findViewById(R.id.tv_target_time)).getText().toString());
        // This confirm shows the initiate-PK confirmation text in tv_rule, and the next confirm
        // starts the PK.
        options.findViewById(R.id.tv_confirm).performClick();
        assertTrue(((TextView) options.findViewById(R.id.tv_rule)).getText().toString().contains(frame.getString(R.string.s_1570_pk_initiate_pk_confirmation)));
        options.findViewById(R.id.tv_confirm).performClick();

        // The PK bar group appears only once the start has come back from the backend.
        waitFor(() -> frame.findViewById(R.id.pk_group).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, frame.findViewById(R.id.pk_group).getVisibility());
        // The backend's PK must carry the type and value chosen in the options: type 1, value 10.
        BackendState.Pk pk = state.pkOf(room);
        assertEquals(1, pk.type);
        assertEquals(10, pk.value);
    }

    @Test
    public void aTimedPkClosesWhenItsTimeIsUpAndReportsEachCamp() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = signIn("third:2:pk-end");
        BackendState.Room room = state.openRoom(host.uid, 3, "PK End", "", 10);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // Starts a PK with value 5 in the backend and pushes its model to the room with event
        // 10014, so the bar appears without re-entering the room.
        state.pushPk(room, 10014, state.pkModel(state.startPk(room, host.uid, 1, 5)));
        waitFor(() -> frame.findViewById(R.id.pk_group).getVisibility() == View.VISIBLE);
        // Camp 1 gets 300 and camp 2 gets 100; the report is expected to list them as "Red camp:
        // 300" and "Blue camp: 100".
        state.addPkValue(room, 1, 300);
        state.addPkValue(room, 2, 100);

        // Robolectric leaves the room window without app visibility, which keeps the end animation from playing
        View decor = frame.getWindow().getDecorView();
        // This has to happen before the clock moves, otherwise the PK's end would pass with the
        // window still invisible.
        ReflectionHelpers.callInstanceMethod(decor.getViewRootImpl(), "handleAppVisibility", ClassParameter.from(boolean.class, true));
        // Five minutes of looper time covers the whole PK: a value of 10 shows at most 600 seconds
        // on the countdown test below, so 5 gives 300 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor(() -> state.pkOf(room) == null && find(frame.getSupportFragmentManager(), PkReportResultDialog.class) != null);
        assertNull(state.pkOf(room));
        PkReportResultDialog shownReport = find(frame.getSupportFragmentManager(), PkReportResultDialog.class);
        // The failure message carries the window and decor visibility, the two values that decide
        // whether the end animation played.
        assertNotNull("window " + decor.getWindowVisibility() + ", decor " + decor.getVisibility(), shownReport);
        Dialog report = shownReport.requireDialog();
        List<String> shown = texts(report.getWindow().getDecorView(), View.NO_ID);
        assertTrue(shown.toString(), shown.contains("Red camp: 300\nBlue camp: 100"));
    }

    @Test
    public void thePkBarCountsDownTheTimeLeft() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = signIn("third:2:pk-timer");
        BackendState.Room room = state.openRoom(host.uid, 3, "PK Timer", "", 10);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        state.pushPk(room, 10014, state.pkModel(state.startPk(room, host.uid, 1, 10)));
        TextView timer = frame.findViewById(R.id.tv_pk_countdown);
        waitFor(() -> timer.getVisibility() == View.VISIBLE && timer.getText().length() > 0);
        // A 10-minute PK shows at most 600 seconds; more than 590 allows for time already spent
        // between the push and this read.
        int left = seconds(timer);
        assertTrue(timer.getText().toString(), left > 590 && left <= 600);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // one tick a second; the room's other main-thread work may push the last one past the 30 s
        int after = seconds(timer);
        // Thirty seconds of looper time should take off 29 or 30; for example, 600 should read 570
        // or 571.
        assertTrue(left + " -> " + after, after >= left - 30 && after <= left - 29);
    }

    private static int seconds(TextView timer) {
        // Parses a "mm:ss" text: "09:58" gives 9 * 60 + 58 = 598. Text without a colon throws.
        String[] parts = timer.getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Test
    public void aGiftToACampMemberDuringAPkShowsOnTheirSeat() throws Exception {
        BackendState state = backend.state();
        // Gift 502 is added with 20 as its last value; sending two of them gives the 40 expected
        // on the seat and in the camp.
        state.addGift(new BackendState.Gift(502, "Star", 2, 20));
        BackendState.Account host = state.loginOrCreate("third:2:pk-live-host", 2);
        BackendState.Account red = state.loginOrCreate("third:2:pk-live-red", 2);
        BackendState.Account fan = state.loginOrCreate("third:2:pk-live-fan", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "PK Live", "", 10);
        state.enterRoom(room, red.uid, "");
        // Red enters and takes seat 1 before the PK starts, so the gift goes to a camp member.
        state.takeSeat(room, 1, red.uid);
        state.startPk(room, host.uid, 1, 10);
        signIn("third:2:pk-live-viewer");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> frame.findViewById(R.id.pk_group).getVisibility() == View.VISIBLE);

        // The fan's balance of 100 covers the two gifts, which cost 40 at the gift's value of 20.
        state.setBalances(fan.uid, 100, 0);
        // The fan enters and sends only after the viewer is in the room, so the charm update
        // reaches the open seat view live.
        state.enterRoom(room, fan.uid, "");
        state.sendGift(fan.uid, room, List.of(red.uid), 502, 2);
        waitFor(() -> texts(frame.findViewById(R.id.micro_container), R.id.tv_charm_value).contains("40"));
        assertTrue(texts(frame.findViewById(R.id.micro_container), R.id.tv_charm_value).contains("40"));
        // The gift's 40 must be counted in camps[1] of the backend PK.
        assertEquals(40.0, state.pkOf(room).camps[1], 0);
    }

    @Test
    public void thePkBarOpensEachCampsContributorsAndACampsSupporters() throws Exception {
        BackendState state = backend.state();
        state.addGift(new BackendState.Gift(503, "Drum", 2, 15));
        BackendState.Account host = state.loginOrCreate("third:2:pk-rank-host", 2);
        BackendState.Account red = state.loginOrCreate("third:2:pk-rank-red", 2);
        BackendState.Account fan = state.loginOrCreate("third:2:pk-rank-fan", 2);
        state.updateProfile(red.uid, Map.of("nick", "Rosa"));
        state.updateProfile(fan.uid, Map.of("nick", "Finn"));
        BackendState.Room room = state.openRoom(host.uid, 3, "PK Ranks", "", 10);
        state.enterRoom(room, red.uid, "");
        state.takeSeat(room, 2, red.uid);
        state.startPk(room, host.uid, 1, 10);
        state.setBalances(fan.uid, 100, 0);
        // The gift is sent before the viewer enters, so the rankings already hold 2 × 15 = 30 for
        // Rosa when the bar is tapped.
        state.sendGift(fan.uid, room, List.of(red.uid), 503, 2);
        signIn("third:2:pk-rank-viewer");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> frame.findViewById(R.id.pk_group).getVisibility() == View.VISIBLE);

        frame.findViewById(R.id.pk_group).performClick();
        waitFor(() -> {
            View ranks = shown(frame, PkContributionRankDialog.class);
            return ranks != null && texts(ranks, R.id.tv_score).contains("Rosa\n30");
        });
        assertTrue(texts(shown(frame, PkContributionRankDialog.class), R.id.tv_score).contains("Rosa\n30"));
        // Tapping the red camp label inside the rank dialog opens that camp's supporters, where
        // Finn is listed with his 30.
        shown(shown(frame, PkContributionRankDialog.class), frame.getString(R.string.s_1570_pk_red)).performClick();
        waitFor(() -> {
            View supporters = shown(frame, PkCampSupportersDialog.class);
            return supporters != null && !texts(supporters, R.id.tv_nick).isEmpty();
        });
        assertEquals(List.of("Finn"), texts(shown(frame, PkCampSupportersDialog.class), R.id.tv_nick));
        assertEquals(List.of("30"), texts(shown(frame, PkCampSupportersDialog.class), R.id.tv_score));
    }

    @Test
    public void thePkRecordsListAFinishedPkWithEachCampsScore() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = signIn("third:2:pk-records");
        BackendState.Room room = state.openRoom(host.uid, 3, "PK Records", "", 10);
        // The PK is started, scored 120 and 250, and closed before anyone enters, so it shows only
        // in the records and not on the bar.
        state.startPk(room, host.uid, 2, 500);
        state.addPkValue(room, 1, 120);
        state.addPkValue(room, 2, 250);
        state.closePk(room);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));

        // The record icon sits in the PK options dialog, which is why the options are opened
        // first.
        openPkOptions(frame).findViewById(R.id.iv_record).performClick();
        waitFor(() -> shown(frame, PkRecordDialog.class) != null && texts(shown(frame, PkRecordDialog.class), R.id.tv_camp_blue_score).contains("250"));
        assertEquals(List.of("120"), texts(shown(frame, PkRecordDialog.class), R.id.tv_camp_red_score));
        assertEquals(List.of("250"), texts(shown(frame, PkRecordDialog.class), R.id.tv_camp_blue_score));
    }

    @Test
    public void aPkTipFromAnotherRoomAsksBeforeJumpingThere() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:pk-tip-host", 2);
        BackendState.Account other = state.loginOrCreate("third:2:pk-tip-other", 2);
        state.updateProfile(other.uid, Map.of("nick", "Nora"));
        state.openRoom(host.uid, 3, "Quiet", "", 10);
        BackendState.Room battle = state.openRoom(other.uid, 3, "Battle", "", 10);
        signIn("third:2:pk-tip-guest");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // Runs three seconds of delayed main-thread work, then waits until the chat channel
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> RoomChatTest.channel(frame.getWindow().getDecorView()) != null);

        // The PK runs in another room; announcePk makes a tip appear here that combines the other
        // owner's nick and that room's title.
        state.startPk(battle, other.uid, 1, 5);
        state.announcePk(battle);
        waitFor(() -> shown(frame.getWindow().getDecorView(), "Nora started a PK in Battle") != null);
        shown(frame.getWindow().getDecorView(), "Nora started a PK in Battle").performClick();
        idle();
        AppCommonDialog hint = find(frame.getSupportFragmentManager(), AppCommonDialog.class);
        // Confirming the AppCommonDialog is what starts the jump to the other room.
        shown(hint.requireDialog().getWindow().getDecorView(), frame.getString(R.string.s_confirm)).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), next.getComponent().getClassName());
        // The new room is addressed by its owner's uid through the ROOM_UID extra, as with
        // startRoom.
        assertEquals(other.uid, next.getLongExtra("ROOM_UID", 0));
    }

    /** The owner's PK options, opened from the PK entry of the room's function menu. */
    private static View openPkOptions(RoomFrameActivity frame) throws InterruptedException {
        openFunction(frame, RoomFunctionEnum.ROOM_PK);
        idle();
        // requireView throws if the options dialog has no view, and find returns null if the
        // dialog never opened, so either case fails here.
        return find(frame.getSupportFragmentManager(), PkOptionsDialog.class).requireView();
    }

    /** The window of the shown dialog of type, or null. */
    private static View shown(RoomFrameActivity frame, Class<? extends DialogFragment> type) {
        DialogFragment dialog = find(frame.getSupportFragmentManager(), type);
        // Returns null while the fragment is missing or its dialog is not yet created, so waitFor
        // can keep polling.
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    /** The shown TextView under view whose text holds text, or null. */
    private static TextView shown(View view, String text) {
        // Hidden subtrees are skipped as a whole, so text under a GONE or INVISIBLE parent is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match uses contains, so a longer text holding the wanted words also counts; the
        // first match found depth-first wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        // The instanceof check in the loop condition makes leaf views loop zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Searches depth-first, each fragment before its children, and returns the first instance
        // of the type, including any subclass; returns null when there is none.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
