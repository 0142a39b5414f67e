/*
 * Checks the nickname editor. In the first test, the profile screen shows the stored nick, opens
 * the editor for a result, and the saved, trimmed nick reaches the backend profile. In the second
 * test, the editor is opened on its own, and a blank nick is refused: the editor stays open and
 * returns no result. Since the profile screen and the editor are built separately, the editor's
 * result is handed back to the profile screen by hand.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lmlite.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The nickname editor opened from the edit-profile screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoActivityTest extends BackendTest {

    /**
     * The city is stored with the nick but is never checked.
     */
    @Test
    public void newNicknameIsSavedThroughUserUpdate() throws Exception {
        BackendState state = backend.state();
        BackendState.Account account = signIn("third:2:profile-user");
        state.updateProfile(account.uid, Map.of("nick", "Mia", "city", "Austin"));

        // The profile screen opens for the signed-in user's own uid.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UserInfoModifyActivity.class)
                .putExtra("userId", account.uid);
        UserInfoModifyActivity profile = Robolectric.buildActivity(UserInfoModifyActivity.class, start).setup().get();
        // Waits until the nick label shows "Mia", which means the profile has loaded.
        for (int i = 0; i < 80 && !"Mia".contentEquals(((TextView) profile.findViewById(R.id.left_label)).getText()); i++) {
            idle();
        }
        // Tapping the nick opens the editor for a result.
        profile.findViewById(R.id.left_label).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(profile).getNextStartedActivityForResult();

        // The editor is built from the intent the profile screen started, with the same extras.
        ModifyInfoActivity editor = Robolectric.buildActivity(ModifyInfoActivity.class, opened.intent).setup().get();
        // The editor is prefilled with the current nick.
        assertEquals("Mia", ((EditText) editor.findViewById(R.id.et_content_nick)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_content_nick)).setText("Mia Rose\n");
        // Presses the toolbar item whose text is the save string.
        find(editor.findViewById(R.id.toolbar), editor.getString(R.string.s_save)).performClick();
        // Robolectric does not pass results between activities built separately, so the editor's
        // result code and intent are delivered to the profile screen here.
        shadowOf(profile).receiveResult(opened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        String nick = null;
        // Reads the nick from the backend profile on each poll, as the user sees their own
        // profile.
        for (int i = 0; i < 80 && !"Mia Rose".equals(nick); i++) {
            idle();
            nick = state.profile(account.uid, account.uid).get("nick").getAsString();
        }
        // "Mia Rose\n" was typed, and "Mia Rose" is stored, without the newline.
        assertEquals("Mia Rose", nick);
    }

    /**
     * No sign-in is needed here, because the editor refuses the nick before anything is sent.
     */
    @Test
    public void blankNicknameIsRefusedAndNothingIsReturned() {
        // The editor is opened directly, with the nick title as its only extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ModifyInfoActivity.class)
                .putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.nick));
        ModifyInfoActivity editor = Robolectric.buildActivity(ModifyInfoActivity.class, start).setup().get();
        ((EditText) editor.findViewById(R.id.et_content_nick)).setText(" \n ");
        find(editor.findViewById(R.id.toolbar), editor.getString(R.string.s_save)).performClick();
        assertFalse(editor.isFinishing());
        // A refusal sets no result intent.
        assertNull(shadowOf(editor).getResultIntent());
    }
}
