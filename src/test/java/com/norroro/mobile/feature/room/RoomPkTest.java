package com.norroro.mobile.feature.room;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.old.adapter.AudioRoomFunctionAdapter;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkOptionsDialog;
import com.norroro.mobile.feature.room.voicechat.pk.dialog.PkReportResultDialog;
import com.pelnemex.xchat_core.bean.RoomFuncInfo;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;
import com.pelnemex.xchat_core.components.PkButtonSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Camp PK battles in a voice room: the owner starts one from the PK options, and a timed one ends with its camp report. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkTest extends RoomTest {

    /** The PK switch of the client configuration, read once per process: on, as a fresh start after /client/configure gave it. */
    @Before
    public void pkSwitchOn() throws Exception {
        Field on = PkButtonSwitch.class.getDeclaredField("pkButtonSwitchOn");
        on.setAccessible(true);
        on.setBoolean(null, true);
    }

    @Test
    public void theOwnerStartsATimedCampPkAfterReadingItsRules() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = signIn("third:2:pk-owner");
        BackendState.Room room = state.openRoom(host.uid, 3, "PK Night", "", 10);
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));

        frame.findViewById(R.id.iv_room_operate).performClick();
        idle();
        RecyclerView games = ShadowDialog.getLatestDialog().findViewById(R.id.room_game_rv);
        AudioRoomFunctionAdapter adapter = (AudioRoomFunctionAdapter) games.getAdapter();
        List<RoomFuncInfo> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFunctionType() == RoomFunctionEnum.ROOM_PK) {
                adapter.getOnItemClickListener().onItemClick(adapter, games, i);
            }
        }
        idle();
        View options = find(frame.getSupportFragmentManager(), PkOptionsDialog.class).requireView();
        options.findViewById(R.id.tv_confirm).performClick();
        options.findViewById(R.id.iv_time_next).performClick();
        assertEquals(frame.getString(R.string.s_1570_pk_normal_), ((TextView) options.findViewById(R.id.tv_target_time)).getText().toString());
        options.findViewById(R.id.tv_confirm).performClick();
        assertTrue(((TextView) options.findViewById(R.id.tv_rule)).getText().toString().contains(frame.getString(R.string.s_1570_pk_initiate_pk_confirmation)));
        options.findViewById(R.id.tv_confirm).performClick();

        waitFor(() -> frame.findViewById(R.id.pk_group).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, frame.findViewById(R.id.pk_group).getVisibility());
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
        state.pushPk(room, 10014, state.pkModel(state.startPk(room, host.uid, 1, 5)));
        waitFor(() -> frame.findViewById(R.id.pk_group).getVisibility() == View.VISIBLE);
        state.addPkValue(room, 1, 300);
        state.addPkValue(room, 2, 100);

        // Robolectric leaves the room window without app visibility, which keeps the end animation from playing
        View decor = frame.getWindow().getDecorView();
        ReflectionHelpers.callInstanceMethod(decor.getViewRootImpl(), "handleAppVisibility", ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor(() -> state.pkOf(room) == null && find(frame.getSupportFragmentManager(), PkReportResultDialog.class) != null);
        assertNull(state.pkOf(room));
        PkReportResultDialog shownReport = find(frame.getSupportFragmentManager(), PkReportResultDialog.class);
        assertNotNull("window " + decor.getWindowVisibility() + ", decor " + decor.getVisibility(), shownReport);
        Dialog report = shownReport.requireDialog();
        List<String> shown = texts(report.getWindow().getDecorView(), View.NO_ID);
        assertTrue(shown.toString(), shown.contains("PK red: 300\nPK blue: 100"));
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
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
