// Stand-in for the alpha-video animation player com.tencent.qgame.animplayer: it is not served by Maven Central.
// It is a renderer, so this is a plain stand-in written from the callers: it draws no video.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

/** Hears the playing of an AnimView. */
public interface IAnimListener {
    void onFailed(int errorType, String errorMsg);

    void onVideoComplete();

    void onVideoDestroy();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoStart();
}
