/*
 * Plays a push tap that starts the app with no screen up. A host opens a room on the test backend,
 * and the user signs in with a full profile. SplashActivity is then started with the push's
 * ROOM_TYPE and ROOM_UID extras as strings. AppStart.runUntilNextActivity runs the app until
 * splash starts its next screen, which must be MainActivity. Building MainActivity from that
 * intent must then lead to the room, which PushRoomTest.startedRoom finds.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;

import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import start.AppStart;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** A push naming a room starts the app (no screen up): the splash signs the user in, the main screen opens the room. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.pushcold")
public class PushColdStartTest extends BackendTest {

    @Test
    public void pushOnAColdStartEndsInTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        long host = state.loginOrCreate("third:2:cold-host", 2).uid;
        state.openRoom(host, 3, "Cold", "", 5);
        BackendState.Account me = signIn("third:2:cold-me");
        // The profile's nick, avatar, country, gender and birth date are set before splash runs,
        // so splash sees a user who already has them.
        state.updateProfile(me.uid, Map.of("nick", "Cole", "avatar", "a.png", "country", "US", "gender", "1", "birthStr", "2000-01-01"));

        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)
                .putExtra("ROOM_TYPE", "3").putExtra("ROOM_UID", String.valueOf(host))).setup();
        // This waits up to ten seconds of app time for splash to start a screen. The assertion
        // reads that screen's component.
        Intent main = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity gets only the intent that splash built, so the room it opens depends on
        // what splash copied into that intent.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent room = PushRoomTest.startedRoom(app);
        assertEquals(host, room.getLongExtra("ROOM_UID", 0));
    }
}
