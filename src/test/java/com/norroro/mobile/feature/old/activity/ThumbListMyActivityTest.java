package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The likes list (the Messages tab's likes row) opens and asks for the user's likes. */
@RunWith(RobolectricTestRunner.class)
public class ThumbListMyActivityTest extends BackendTest {

    @Test
    public void likesListOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("third:2:likes-me");

        ThumbListMyActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        ThumbListMyActivity likes = Robolectric.buildActivity(ThumbListMyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertFalse(likes.isFinishing());
        assertTrue(texts(likes.getWindow().getDecorView(), android.view.View.NO_ID).contains(likes.getString(R.string.my_likes_people)));
    }
}
