// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The end of an AudioPlayer playback, told on the main thread.
package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onCompletion();

    void onError(String error);
}
