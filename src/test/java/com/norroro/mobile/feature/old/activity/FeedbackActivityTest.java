/*
 * Checks the feedback screen end to end. A non-blank text is sent trimmed, together with the
 * contact, and the day's log file is uploaded for the user. A blank text is refused with a toast
 * and nothing is sent. submit() fills both fields, presses submit, and waits for the screen to
 * finish. The upload test first puts the file storage keys in the backend config and waits for the
 * client config to load.
 */
package com.norroro.mobile.feature.old.activity;

import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.juxiao.library_utils.log.LogUtil;
import com.lmlite.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.config.AppConfigService;
import core.ServiceLocator;
import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The feedback screen of a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends BackendTest {

    /**
     * Returns the screen whether or not it finished, so each caller asserts on isFinishing(). The
     * wait allows up to 300 polls, more than the 80 used elsewhere, because finishing follows both
     * the send and the log upload.
     */
    private static FeedbackActivity submit(String text, String contact) throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.feedback_cotent_view)).setText(text);
        ((TextView) feedback.findViewById(R.id.feedback_optional_email_view)).setText(contact);
        feedback.findViewById(R.id.btn_submit).performClick();
        for (int i = 0; i < 300 && !feedback.isFinishing(); i++) {
            idle();
        }
        return feedback;
    }

    @Test
    public void sendsTheTextThenUploadsTheLogAndCloses() throws Exception {
        // The uid is kept to match the stored feedback and the log upload against this user.
        long uid = signIn("third:2:feedback-user").uid;
        // The file storage keys of the client configuration, which the main screen loads.
        for (String key : new String[]{"qnSecretKey", "qnAccessKey", "qnBucket"}) {
            // Each key's value is its name plus "-value", for example "qnBucket" gets
            // "qnBucket-value".
            backend.state().setConfig(key, new JsonPrimitive(key + "-value"));
        }
        AppConfigService config = ServiceLocator.getCore(AppConfigService.class);
        // Starts loading the config. A non-empty locale from getLocale() is used as the sign that
        // loading is done.
        config.getConfig();
        for (int i = 0; i < 80 && config.getLocale().isEmpty(); i++) {
            idle();
        }
        LogUtil.i("Mic", "mic muted by the system"); // the day's log holds a line
        // The text has leading and trailing spaces, so the stored text below proves that it is
        // trimmed.
        FeedbackActivity feedback = submit("  The mic cuts out in rooms ", "me@example.com");
        assertTrue("the screen stayed open", feedback.isFinishing());
        // The backend holds exactly this one feedback: the trimmed text and the contact unchanged.
        assertEquals(Collections.singletonList(new BackendState.Feedback(uid, "The mic cuts out in rooms", "me@example.com")),
                backend.state().feedbacks());
        // Exactly one log upload, and it belongs to this uid.
        assertEquals(1, backend.state().logUploads().size());
        assertEquals(uid, backend.state().logUploads().get(0).uid());
    }

    @Test
    public void blankTextIsRefusedAndNothingSent() throws Exception {
        long uid = signIn("third:2:feedback-blank").uid;
        // Space, newline, tab and space make text that is blank once trimmed.
        FeedbackActivity feedback = submit(" \n\t ", "me@example.com");
        // The screen stays open after a refusal. submit() used up all its polls waiting here.
        assertFalse(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.s_please_input_what_you_want_to_feedback), ShadowToast.getTextOfLatestToast());
        // Only this uid's feedbacks are checked, so feedbacks stored by other users do not affect
        // the result.
        assertTrue(backend.state().feedbacks().stream().noneMatch(f -> f.uid() == uid));
    }
}
