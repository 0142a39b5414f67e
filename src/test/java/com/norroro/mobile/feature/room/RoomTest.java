package com.norroro.mobile.feature.room;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;

import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.adapter.AudioRoomFunctionAdapter;
import com.pelnemex.xchat_core.bean.RoomFuncInfo;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager2;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the voice-room job tests: entering a room from the main screen, and the screens closed after each test. */
public abstract class RoomTest extends BackendTest {

    /** Screens built by the last enter, still subscribed to the shared room events until destroyed. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Drops the room socket and room an earlier test left, opens the main screen, starts a room from it through launch and builds the room screen it starts, waiting for the room's info (a refused entry waits in vain). */
    static RoomFrameActivity enter(Consumer<MainActivity> launch) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImManager2.getInstance().reset();
        AvRoomDataManager.getInstance().release2();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(home);
        MainActivity main = home.get();
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            idle();
        }
        launch.accept(main);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<RoomFrameActivity> room = Robolectric.buildActivity(RoomFrameActivity.class, next).setup();
        screens.add(room);
        RoomFrameActivity frame = room.get();
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo() != null);
        return frame;
    }

    /** Destroys the screens the test built, so that they stop taking the shared room events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
    }

    /** A member named nick, signed up by login, who entered the room and sits on seat key. */
    static BackendState.Account seated(BackendState state, BackendState.Room room, String login, String nick, int key) {
        BackendState.Account member = state.loginOrCreate(login, 2);
        state.updateProfile(member.uid, Map.of("nick", nick));
        state.enterRoom(room, member.uid, "");
        state.takeSeat(room, key, member.uid);
        return member;
    }

    /** Opens the room's function menu and taps its entry of the function type; false when the menu has none. */
    static boolean openFunction(RoomFrameActivity frame, RoomFunctionEnum type) throws InterruptedException {
        waitFor(() -> frame.findViewById(R.id.iv_room_operate) != null);
        frame.findViewById(R.id.iv_room_operate).performClick();
        idle();
        RecyclerView functions = ShadowDialog.getLatestDialog().findViewById(R.id.room_game_rv);
        AudioRoomFunctionAdapter adapter = (AudioRoomFunctionAdapter) functions.getAdapter();
        List<RoomFuncInfo> items = adapter.getData();
        boolean found = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFunctionType() == type) {
                adapter.getOnItemClickListener().onItemClick(adapter, functions, i);
                found = true;
            }
        }
        return found;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
        }
    }
}
