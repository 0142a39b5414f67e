/*
 * Opens the likes list through its own launch method with a type, 1 for the user's likes and 2 for
 * who liked the user, and checks what the window shows. The second test seeds the backend first
 * with a second account, named Lia, that likes the signed-in user, so that name can only appear
 * through the list's load.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The likes list (the Messages tab's likes row) opens and lists the user's likes. */
@RunWith(RobolectricTestRunner.class)
public class ThumbListMyActivityTest extends BackendTest {

    @Test
    public void likesListOpens() throws Exception {
        signIn("third:2:likes-me");

        // Type 1 lists the user's own likes; this account has none seeded, so the test only needs
        // the screen to stay open and show its heading string.
        ThumbListMyActivity likes = open(1);
        assertFalse(likes.isFinishing());
        assertTrue(texts(likes.getWindow().getDecorView(), android.view.View.NO_ID).contains(likes.getString(R.string.my_likes_people)));
    }

    @Test
    public void aUserWhoLikedMeIsListed() throws Exception {
        BackendState.Account me = signIn("third:2:liked-one");
        // The liker is created and named before the list opens, so the load has the nick to show;
        // like(fan.uid, me.uid, true) gives the direction, fan liking me.
        BackendState.Account fan = backend.state().loginOrCreate("third:2:liking-one", 2);
        backend.state().updateProfile(fan.uid, Map.of("nick", "Lia"));
        backend.state().like(fan.uid, me.uid, true);

        ThumbListMyActivity likes = open(2);
        List<String> shown = texts(likes.getWindow().getDecorView(), android.view.View.NO_ID);
        // The whole shown list is passed as the failure message, so a failing run prints what the
        // screen held.
        assertTrue(shown.toString(), shown.contains(likes.getString(R.string.likes_me_people)));
        assertTrue(shown.toString(), shown.contains("Lia"));
    }

    /** The likes list of the type (1: my likes, 2: who liked me) as its launcher opens it, once loaded. */
    private static ThumbListMyActivity open(int type) throws InterruptedException {
        ThumbListMyActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), type);
        ThumbListMyActivity likes = Robolectric.buildActivity(ThumbListMyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // A fixed ten idle() passes rather than a wait on a condition: if the load needs more, the
        // text checks in the tests fail.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        return likes;
    }
}
