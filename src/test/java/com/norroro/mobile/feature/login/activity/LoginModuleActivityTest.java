/*
 * Tests the login screen on a first launch in a sandbox of its own. The permission explanation
 * dialog must show, its confirm button must request the camera, audio and notification
 * permissions, and the first-install flag must then be stored as false. After that, tapping the
 * user agreement text must open CommonWebViewActivity with the agreement URL. Because the
 * agreement link is part of a Compose text, tapText locates its semantics node and dispatches a
 * real touch at the link's position, rather than performing a click on the node.
 */
package com.norroro.mobile.feature.login.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.fragment.app.DialogFragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.login.dialog.PermissionDescDialog;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dimens.ApiUrls;
import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen on a first launch: the permissions explained, then asked for; the agreement link. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package no class has), as on a first launch: statics of earlier test classes stay out.
@Config(qualifiers = "w400dp-h1200dp", instrumentedPackages = "sandbox.first.launch")
public class LoginModuleActivityTest extends BackendTest {

    @Test
    public void firstLaunchExplainsThenAsksThePermissionsAndTheAgreementLinkOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginModuleActivity login = startLoginScreen();
        // The explanation dialog is added under the tag "LoginModuleActivity".
        DialogFragment explanation = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginModuleActivity");
        assertTrue(explanation instanceof PermissionDescDialog);
        explanation.requireView().findViewById(R.id.confirm_btn).performClick();
        idle();
        // Reads the permissions passed to the most recent requestPermissions call on this
        // activity.
        List<String> asked = Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)));
        // MmkvUtil.get returns the default true when nothing is stored, so false shows that
        // confirming wrote the flag.
        assertFalse((Boolean) MmkvUtil.get("first_time_installation", true));

        tapText(login.getWindow().getDecorView(), app.getString(R.string.s_160_user_agreement));
        // The link may open its page asynchronously, so the test runs the app until the next
        // activity starts.
        Intent web = AppStart.runUntilNextActivity(app, Duration.ofSeconds(10));
        assertNotNull("no page opened", web);
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiUrls.userAgreementUrl(), web.getStringExtra("url"));
    }

    /** Taps, with a touch, the Compose text under root at the first place it shows part. */
    private static void tapText(View root, String part) {
        // composeRoot is expected to return the Compose host view, which is cast to
        // ViewRootForTest to reach its semantics tree.
        View compose = (View) composeRoot(root);
        SemanticsNode node = textNode(((ViewRootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), part);
        assertNotNull("no text shows " + part, node);
        List<TextLayoutResult> layouts = new ArrayList<>();
        // The GetTextLayoutResult action fills the list with the node's text layout, so the tap
        // can target a character position.
        node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
        TextLayoutResult layout = layouts.get(0);
        // The tap targets the second character of part: with indexOf 12 the box is that of
        // character 13, just inside the link. If part is missing from the layout text, indexOf
        // gives -1 and the first character is used.
        Rect box = layout.getBoundingBox(layout.getLayoutInput().getText().getText().indexOf(part) + 1);
        Rect bounds = node.getBoundsInRoot();
        // The centre of the character box is in node coordinates, so the node's bounds in the root
        // are added to get root coordinates.
        float x = bounds.getLeft() + (box.getLeft() + box.getRight()) / 2;
        float y = bounds.getTop() + (box.getTop() + box.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms apart at the same point form a tap that Compose's
        // click detection accepts.
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Searches depth first and returns the first node, in pre-order, whose Text property contains
     * part; any child is checked only after its parent.
     */
    private static SemanticsNode textNode(SemanticsNode node, String part) {
        // getOrElseNullable yields null for nodes without a Text property, and these are skipped.
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Matching on the list's string form accepts part as a substring of a longer text.
        if (texts != null && texts.toString().contains(part)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = textNode(child, part);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
