/*
 * Exercises the Home tab of MainActivity on a w800dp-h1280dp screen, with two rooms seeded in
 * BackendState, one in IN and one in GB. homeWithTwoRooms signs in, opens both rooms and waits
 * until a room title shows anywhere on screen. Each test then reaches a room list by walking the
 * nested fragment managers down to the ViewPager2 page tagged "f" plus its position. The first
 * test checks the country tabs, the recommend list, the banner and the intent a card starts; the
 * second opens the More dialog, filters by continent and checks the picked country's page.
 */
package com.norroro.mobile.feature.old.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab of a signed-in user: country tabs and room lists from the stand-in's rooms; a card opens the room; More
 * lists the countries by continent, and a pick shows that country's rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class HomeFragmentTest extends BackendTest {

    @Test
    public void recommendedTabListsTheRoomsAndACardOpensItsRoom() throws Exception {
        BackendState state = backend.state();
        // The same key is passed to loginOrCreate inside homeWithTwoRooms, so this uid is the host
        // whose room the card intent must name.
        long host = state.loginOrCreate("third:2:host-in", 2).uid;
        state.addBanner(new BackendState.Banner("https://img.cdn.example/b1.png", 1, "https://web.example/e1", 1));
        MainActivity main = homeWithTwoRooms(state);
        long roomId = state.roomOf(host).roomId;
        View root = main.getWindow().getDecorView();
        List<String> tabs = texts(root, R.id.tv_tab);
        // subList drops the first tab; the rest are Recommend and the countries of the two seeded
        // rooms.
        assertEquals(List.of("Recommend", "United Kingdom", "India"), tabs.subList(1, tabs.size()));
        // First fragment of MainActivity, then its first child fragment, then the pager page
        // tagged f1, which holds the recommend list here.
        RecyclerView rooms = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("f1")
                .requireView().findViewById(R.id.common_id_recycler_view);
        // another tab's list may show the rooms first
        for (int i = 0; i < 80 && texts(rooms, R.id.tv_title).size() < 2; i++) {
            idle();
        }
        // Both rooms must be listed, with Chai Corner first.
        assertEquals(List.of("Chai Corner", "Tea Time"), texts(rooms, R.id.tv_title));
        HotHeaderItemView banner = main.findViewById(R.id.banner);
        // One banner was added, so the banner's real item count is 1.
        assertEquals(1, banner.getBinding().topBanner.getRealCount());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        rooms.getChildAt(0).performClick();
        idle();
        Intent room = shadowOf(app).getNextStartedActivity();
        assertNotNull("the card opened no screen", room);
        assertEquals(RoomFrameActivity.class.getName(), room.getComponent().getClassName());
        // Defaults of 0 make a missing ROOM_UID or ROOM_ID extra fail the comparison.
        assertEquals(host, room.getLongExtra("ROOM_UID", 0));
        assertEquals(roomId, room.getLongExtra("ROOM_ID", 0));
    }

    @Test
    public void moreListsTheCountriesByContinentAndAPickShowsThatCountrysRooms() throws Exception {
        MainActivity main = homeWithTwoRooms(backend.state());
        main.findViewById(R.id.layout_more).performClick();
        idle();
        View more = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Polls until the continent Asia is shown in the dialog; Europe must then be present as
        // well.
        for (int i = 0; i < 80 && find(more, "Asia") == null; i++) {
            idle();
        }
        assertNotNull(find(more, "Europe"));
        find(more, "Asia").performClick();
        idle();
        // After picking Asia, India is the only one of the two seeded countries listed.
        assertEquals(List.of("India"), texts(more, R.id.tv_country));

        ((View) find(more, "India").getParent()).performClick();
        ViewPager2 pager = main.findViewById(R.id.vp_country);
        RecyclerView rooms = null;
        // The page is looked up by the pager's current item on each pass, since the pick changes
        // the page; a page not yet created or without a view gives null and the loop continues.
        for (int i = 0; i < 80; i++) {
            idle();
            Fragment page = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                    .getFragments().get(0).getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
            rooms = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.common_id_recycler_view);
            if (rooms != null && !texts(rooms, R.id.tv_title).isEmpty()) {
                break;
            }
        }
        assertEquals(List.of("Chai Corner"), texts(rooms, R.id.tv_title));
    }

    /** Signed in, with a room in India and one in the United Kingdom; the main screen once the home lists them. */
    private static MainActivity homeWithTwoRooms(BackendState state) throws InterruptedException {
        signIn("third:2:home-viewer");
        state.openRoom(state.loginOrCreate("third:2:host-in", 2).uid, 3, "Chai Corner", "", 5, "IN");
        state.openRoom(state.loginOrCreate("third:2:host-gb", 2).uid, 3, "Tea Time", "", 5, "GB");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tea Time is used as the ready marker, and the lists may still be filling when this
        // returns, so the callers poll again.
        for (int i = 0; i < 80 && !texts(main.getWindow().getDecorView(), R.id.tv_title).contains("Tea Time"); i++) {
            idle();
        }
        return main;
    }
}
