// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Plays an audio file with Android's MediaPlayer.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Each start releases any earlier MediaPlayer and plays the file; setup failure sends its
 * exception message to onError, while completion or a playback error releases the player and tells
 * the current listener.
 */
public class AudioPlayer {
    private final String filePath;
    private OnPlayListener listener;
    private MediaPlayer mediaPlayer;

    public AudioPlayer(Context context, String filePath, OnPlayListener listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    public synchronized void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        stop();
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(mp -> finish(null));
        player.setOnErrorListener((mp, what, extra) -> {
            finish("playback error " + what + "/" + extra);
            return true;
        });
        try {
            player.setDataSource(filePath);
            player.prepare();
            player.start();
            mediaPlayer = player;
        } catch (Exception e) {
            player.release();
            OnPlayListener target = listener;
            if (target != null) {
                target.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // Not started yet: nothing to stop.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void finish(String error) {
        OnPlayListener target;
        synchronized (this) {
            stop();
            target = listener;
        }
        if (target == null) {
            return;
        }
        if (error == null) {
            target.onCompletion();
        } else {
            target.onError(error);
        }
    }
}
