package com.norroro.mobile;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.blankj.utilcode.util.UiMessageUtils;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.entity.LocalMedia;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.old.activity.SplashActivity;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.TicketInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dimens.NimConfigRegistry;
import start.AppStart;
import stubs.server.BackendStandIn;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the backend stand-in: it starts before Robolectric creates the
 * Application, so that the app's beta environment points at it.
 */
public abstract class BackendTest {

    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    /** Signed in on an earlier run: an account the stand-in issued, its access token and ticket stored as the app stores them. */
    protected static BackendState.Account signIn(String loginKey) {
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
        return account;
    }

    /** The file storage keys and address of the client configuration, which uploads need (the main screen loads it). */
    protected static void setStorageConfig() {
        for (String key : new String[]{"qnSecretKey", "qnAccessKey", "qnBucket"}) {
            backend.state().setConfig(key, new JsonPrimitive(key + "-value"));
        }
        backend.state().setConfig("qnAccessUrl", new JsonPrimitive("https://files.example/"));
    }

    /** What the system picker, which can't run here, hands back when a jpeg file is picked: that file, named from prefix. */
    protected static ArrayList<LocalMedia> pickedJpeg(String prefix) throws IOException {
        File photo = File.createTempFile(prefix, ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        return new ArrayList<>(List.of(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg")));
    }

    /** A picked jpeg whose file is gone by the time it is uploaded. */
    protected static ArrayList<LocalMedia> unreadableJpeg(String prefix) throws IOException {
        ArrayList<LocalMedia> picked = pickedJpeg(prefix);
        Files.delete(new File(picked.get(0).getPath()).toPath());
        return picked;
    }

    /** One step of app time on the main looper, after letting the network threads answer. */
    protected static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the launcher screen and, as no login is stored, the login screen it goes on to. */
    protected static LoginModuleActivity startLoginScreen() throws InterruptedException {
        // Login screens of earlier tests stay alive in this JVM: drop their step listeners.
        UiMessageUtils.getInstance().removeListeners(898);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppStart.runUntilNextActivity(RuntimeEnvironment.getApplication(), Duration.ofSeconds(10));
        splash.pause().stop().destroy();
        assertNotNull("no screen after the splash", next);
        assertEquals(LoginModuleActivity.class.getName(), next.getComponent().getClassName());
        LoginModuleActivity login = Robolectric.buildActivity(LoginModuleActivity.class, next).setup().get();
        idle();
        return login;
    }

    /** Texts of the shown TextViews with the id (any id: View.NO_ID) under view. */
    protected static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && (id == View.NO_ID || view.getId() == id)) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }

    /** The first TextView under view whose text is text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view a tap on view reaches: view itself or its nearest clickable ancestor. */
    protected static View clickableAncestor(View view) {
        View at = view;
        while (at != null && !at.isClickable()) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        assertNotNull("nothing clickable holds " + view, at);
        return at;
    }

    /** Clicks the innermost clickable Compose node under root whose texts or content descriptions hold label. */
    protected static void clickCompose(View root, String label) {
        SemanticsNode node = clickable(composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        if (node == null) {
            throw new AssertionError("no clickable Compose node shows " + label);
        }
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Whether some Compose node under root shows label, once state written off the main thread is applied and lazy lists have composed their items. */
    protected static boolean composeShows(View root, String label) {
        Snapshot.Companion.sendApplyNotifications();
        composeRoot(root).measureAndLayoutForTest();
        return shows(composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
    }

    protected static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node, String label) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = clickable(child, label);
            if (hit != null) {
                return hit;
            }
        }
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, label) ? node : null;
    }

    private static boolean shows(SemanticsNode node, String label) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<?> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if ((texts != null && texts.toString().contains(label)) || (descriptions != null && descriptions.toString().contains(label))) {
            return true;
        }
        return node.getChildren().stream().anyMatch(child -> shows(child, label));
    }
}
