// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Records the microphone into a file in the app's cache with Android's MediaRecorder. One
// recorder may record several times: startRecord begins a new file each time.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;

public class AudioRecorder {
    /** The longest recording, in seconds, when the constructor is given 0 or less. */
    private static final int DEFAULT_MAX_SECONDS = 120;

    private final Context context;
    private final RecordType recordType;
    private final int maxSeconds;
    private final IAudioRecordCallback callback;
    private MediaRecorder mediaRecorder;
    private File audioFile;
    private long startTime;

    /** maxDuration is the longest recording in seconds; 0 or less for the default. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.recordType = recordType != null ? recordType : RecordType.AAC;
        this.maxSeconds = maxDuration > 0 ? maxDuration : DEFAULT_MAX_SECONDS;
        this.callback = callback;
    }

    public synchronized void startRecord() {
        if (mediaRecorder != null) {
            return;
        }
        tell(callback::onRecordReady);
        MediaRecorder recorder = new MediaRecorder();
        try {
            File folder = new File(context.getCacheDir(), "audio");
            folder.mkdirs();
            audioFile = new File(folder, "record_" + System.currentTimeMillis() + ".aac");
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.setMaxDuration(maxSeconds * 1000);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    tell(() -> callback.onRecordReachedMaxTime(maxSeconds));
                    completeRecord(false);
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            deleteFile();
            tell(callback::onRecordFail);
            return;
        }
        mediaRecorder = recorder;
        startTime = SystemClock.elapsedRealtime();
        File file = audioFile;
        tell(() -> callback.onRecordStart(file, recordType));
    }

    public synchronized boolean isRecording() {
        return mediaRecorder != null;
    }

    /** Ends the recording: cancel=true drops the file, else the file is handed over. */
    public synchronized void completeRecord(boolean cancel) {
        if (mediaRecorder == null) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = stopRecorder();
        File file = audioFile;
        if (cancel) {
            deleteFile();
            tell(callback::onRecordCancel);
        } else if (!stopped || file == null || file.length() == 0) {
            deleteFile();
            tell(callback::onRecordFail);
        } else {
            tell(() -> callback.onRecordSuccess(file, length, recordType));
        }
    }

    /** Stops a recording under way and drops its file, telling no one. */
    public synchronized void destroyAudioRecorder() {
        if (mediaRecorder != null) {
            stopRecorder();
            deleteFile();
        }
    }

    private boolean stopRecorder() {
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded.
            stopped = false;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        return stopped;
    }

    private void deleteFile() {
        if (audioFile != null) {
            audioFile.delete();
            audioFile = null;
        }
    }

    private void tell(Runnable step) {
        if (callback != null) {
            NIMClient.runOnMainThread(step);
        }
    }
}
