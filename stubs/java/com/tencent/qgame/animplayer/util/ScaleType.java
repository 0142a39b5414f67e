// Stand-in for the alpha-video animation player com.tencent.qgame.animplayer: it is not served by Maven Central.
// It is a renderer, so this is a plain stand-in written from the callers: it draws no video.
package com.tencent.qgame.animplayer.util;

/** How the video is fitted into the view. */
public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
