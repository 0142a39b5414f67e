/*
 * Covers a push tap when the user is already signed in and MainActivity has been running. The main
 * screen is set up and idled first. A splash image path is registered and the started-activity
 * queue is cleared. SplashActivity is then built with the room extras, and RoomFrameActivity must
 * follow for the host's uid. The startedRoom helper is also used by PushColdStartTest. It idles
 * the app and drains every started intent until it sees the room screen, and it fails if none
 * appears.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;

import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.room.RoomFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Map;

import dimens.NimConfigRegistry;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A push naming a room, opened by a signed-in user whose main screen is up: the room opens. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.push")
public class PushRoomTest extends BackendTest {

    @Test
    public void pushNamingARoomOpensItForAReturningUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        long host = state.loginOrCreate("third:2:push-host", 2).uid;
        // Opening a room under the host gives the push a live room to point at.
        state.openRoom(host, 3, "Pushed", "", 5);
        BackendState.Account me = signIn("third:2:push-me");
        state.updateProfile(me.uid, Map.of("nick", "Pia", "avatar", "a.png", "country", "US", "gender", "2", "birthStr", "2000-01-01"));
        // The main screen is built first and idled for twenty rounds, so its startup work has run
        // before the push arrives.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            idle();
        }
        // Creates a real temporary file, whose path is registered below as the splash image.
        File splash = File.createTempFile("splash", ".png");
        NimConfigRegistry.setSplashImagePath(splash.getPath());
        // Clearing the queue leaves only the screens started after the splash build for
        // startedRoom to scan.
        shadowOf(app).clearNextStartedActivities();

        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)
                .putExtra("ROOM_TYPE", "3").putExtra("ROOM_UID", String.valueOf(host))).setup();
        Intent room = startedRoom(app);
        assertEquals(host, room.getLongExtra("ROOM_UID", 0));
    }

    /** The room screen the app starts within a few seconds of app time. */
    static Intent startedRoom(Application app) throws InterruptedException {
        Intent room = null;
        // Allows at most 80 idle rounds, and stops as soon as a room intent has been found.
        for (int i = 0; i < 80 && room == null; i++) {
            idle();
            // Each round drains the whole queue, so a room intent queued behind other screens is
            // still found. If two room intents appear in one round, the later one wins.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                // Intents with no component are skipped before their class name is read.
                if (next.getComponent() != null && RoomFrameActivity.class.getName().equals(next.getComponent().getClassName())) {
                    room = next;
                }
            }
        }
        // This fails when 80 rounds pass without a room screen.
        assertNotNull(room);
        return room;
    }
}
