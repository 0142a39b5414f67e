package com.norroro.mobile.feature.old.activity;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.juxiao.library_utils.log.LogUtil;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.TicketInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.config.AppConfigService;
import core.ServiceLocator;
import dimens.NimConfigRegistry;
import stubs.server.BackendStandIn;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback screen of a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Signed in on an earlier run: the account and ticket the stand-in issued, stored as the app stores them. */
    private static long signIn(String loginKey) {
        BackendState state = backend.state();
        BackendState.Account account = state.loginOrCreate(loginKey, 2);
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(account.uid);
        accountInfo.setAccess_token(state.issueAccessToken(account));
        TicketInfo.Ticket ticket = new TicketInfo.Ticket();
        ticket.setTicket(state.issueTicket(account, true));
        TicketInfo ticketInfo = new TicketInfo();
        ticketInfo.setTickets(Collections.singletonList(ticket));
        NimConfigRegistry.saveAccountInfo(accountInfo);
        NimConfigRegistry.saveTicketInfo(ticketInfo);
        return account.uid;
    }

    private static FeedbackActivity submit(String text, String contact) throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.feedback_cotent_view)).setText(text);
        ((TextView) feedback.findViewById(R.id.feedback_optional_email_view)).setText(contact);
        feedback.findViewById(R.id.btn_submit).performClick();
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return feedback;
    }

    @Test
    public void sendsTheTextThenUploadsTheLogAndCloses() throws Exception {
        long uid = signIn("third:2:feedback-user");
        // The file storage keys of the client configuration, which the main screen loads.
        for (String key : new String[]{"qnSecretKey", "qnAccessKey", "qnBucket"}) {
            backend.state().setConfig(key, new JsonPrimitive(key + "-value"));
        }
        AppConfigService config = ServiceLocator.getCore(AppConfigService.class);
        config.getConfig();
        for (int i = 0; i < 80 && config.getLocale().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        LogUtil.i("Mic", "mic muted by the system"); // the day's log holds a line
        FeedbackActivity feedback = submit("  The mic cuts out in rooms ", "me@example.com");
        assertTrue("the screen stayed open", feedback.isFinishing());
        assertEquals(Collections.singletonList(new BackendState.Feedback(uid, "The mic cuts out in rooms", "me@example.com")),
                backend.state().feedbacks());
        assertEquals(1, backend.state().logUploads().size());
        assertEquals(uid, backend.state().logUploads().get(0).uid());
    }

    @Test
    public void blankTextIsRefusedAndNothingSent() throws Exception {
        long uid = signIn("third:2:feedback-blank");
        FeedbackActivity feedback = submit(" \n\t ", "me@example.com");
        assertFalse(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.s_please_input_what_you_want_to_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state().feedbacks().stream().noneMatch(f -> f.uid() == uid));
    }
}
