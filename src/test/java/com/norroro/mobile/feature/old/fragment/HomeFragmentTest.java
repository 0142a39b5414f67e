package com.norroro.mobile.feature.old.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.room.RoomFrameActivity;
import com.norroro.mobile.view.HotHeaderItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab of a signed-in user: country tabs and room lists from the stand-in's rooms; a card opens the room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class HomeFragmentTest extends BackendTest {

    @Test
    public void recommendedTabListsTheRoomsAndACardOpensItsRoom() throws Exception {
        BackendState state = backend.state();
        signIn("third:2:home-viewer");
        long host = state.loginOrCreate("third:2:host-in", 2).uid;
        long roomId = state.openRoom(host, 3, "Chai Corner", "", 5, "IN").roomId;
        state.openRoom(state.loginOrCreate("third:2:host-gb", 2).uid, 3, "Tea Time", "", 5, "GB");
        state.addBanner(new BackendState.Banner("https://img.cdn.example/b1.png", 1, "https://web.example/e1", 1));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        for (int i = 0; i < 80 && !texts(root, R.id.tv_title).contains("Tea Time"); i++) {
            idle();
        }
        List<String> tabs = texts(root, R.id.tv_tab);
        assertEquals(List.of("Recommend", "United Kingdom", "India"), tabs.subList(1, tabs.size()));
        RecyclerView rooms = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("f1")
                .requireView().findViewById(R.id.common_id_recycler_view);
        // another tab's list may show the rooms first
        for (int i = 0; i < 80 && texts(rooms, R.id.tv_title).size() < 2; i++) {
            idle();
        }
        assertEquals(List.of("Chai Corner", "Tea Time"), texts(rooms, R.id.tv_title));
        HotHeaderItemView banner = main.findViewById(R.id.banner);
        assertEquals(1, banner.getBinding().topBanner.getRealCount());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        rooms.getChildAt(0).performClick();
        idle();
        Intent room = shadowOf(app).getNextStartedActivity();
        assertNotNull("the card opened no screen", room);
        assertEquals(RoomFrameActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(host, room.getLongExtra("ROOM_UID", 0));
        assertEquals(roomId, room.getLongExtra("ROOM_ID", 0));
    }
}
