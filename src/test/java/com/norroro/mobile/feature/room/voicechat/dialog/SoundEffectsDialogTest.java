/*
 * Shows SoundEffectsDialog over a bare AppCompatActivity, with a delegate that hands the picked
 * effect's id and file path to MicController. It then taps one clip and checks that the RTC engine
 * played its asset and that the dialog closed.
 */
package com.norroro.mobile.feature.room.voicechat.dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.audio2.AgoraEngineManager;
import app.audio2.MicController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The room's sound effects: a tapped clip is played from the app's assets through the RTC engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectsDialogTest extends BackendTest {

    @Test
    public void aTappedClipPlaysFromTheAssets() throws Exception {
        // the room (another job) shows the dialog and plays the chosen clip as AudioRoomDetailFragment.onEffectsSelected does
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EffectsSelectListener roomDelegate = effects -> MicController.getInstance().setAudioEffect(effects.getEffectsId(), effects.getFilePath());
        SoundEffectsDialog dialog = SoundEffectsDialog.newInstance();
        dialog.set_delegate(roomDelegate);
        dialog.show(room.getSupportFragmentManager(), null);
        // DialogFragment.show commits its transaction asynchronously, so the dialog's views exist
        // only after pending work runs.
        idle();

        RecyclerView clips = dialog.requireDialog().findViewById(R.id.recycler_view);
        assertEquals(8, clips.getAdapter().getItemCount());
        // Position 1 is the second of the eight clips, and it is expected to be the hurrah clip.
        clips.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        List<String> played = AgoraEngineManager.getInstance().getEngine().getPlayedEffects();
        // Only the newest entry is read, so effects played earlier on the same engine don't affect
        // the check.
        assertEquals("/assets/mp3/hurrah.wav", played.get(played.size() - 1));
        assertFalse(dialog.isAdded());
    }
}
