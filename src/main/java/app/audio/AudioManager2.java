/*
 * Holds, in a lazily created singleton, one NIM AudioRecorder plus a player reference.
 * createRecorder builds an AAC recorder and remembers its context and callback so that
 * restartRecord can rebuild it later. restartRecord and finishRecord do nothing until
 * createRecorder has run, and the player methods do nothing while the player is null.
 */
package app.audio;

import android.content.Context;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

public class AudioManager2 {

    private static AudioManager2 instance;
    private AudioPlayer player;
    private AudioRecorder recorder;
    private Context recordContext;
    private IAudioRecordCallback recordCallback;


    private AudioManager2() {
    }

    public static AudioManager2 getInstance() {
        if (instance == null) {
            instance = new AudioManager2();
        }

        return instance;
    }

    /**
     * Each call replaces the recorder that restartRecord and finishRecord act on, and the new
     * instance is also returned.
     */
    public AudioRecorder createRecorder(Context context, IAudioRecordCallback callback) {
        recordContext = context;
        recordCallback = callback;
        return recorder = new AudioRecorder(context, RecordType.AAC, 0, callback);
    }


    public void releasePlayer() {

        // Playback is stopped before the listener is detached and the reference dropped.
        stopPlaying();

        if (player != null) {
            player.setOnPlayListener(null);
            player = null;
        }

    }

    public void restartRecord() {
        if (recorder != null) {
            // An active recording is completed and the recorder destroyed and replaced before starting again.
            // Nothing happens before createRecorder.
            if (recorder.isRecording()) {
                recorder.completeRecord(true);
                recorder.destroyAudioRecorder();
                createRecorder(recordContext, recordCallback);
            }

            // Because createRecorder reassigns the field, this starts the freshly built recorder
            // after a rebuild, or the existing idle recorder otherwise.
            recorder.startRecord();
        }
    }

    public void stopPlaying() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * cancel is passed through to completeRecord; nothing happens when no recording is running.
     */
    public void finishRecord(boolean cancel) {
        if (recorder != null) {
            if (recorder.isRecording()) {
                recorder.completeRecord(cancel);
            }
        }
    }
}
