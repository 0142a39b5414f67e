// Stand-in for the alpha-video animation player com.tencent.qgame.animplayer: it is not served by Maven Central.
// It is a renderer, so this is a plain stand-in written from the callers: it draws no video.
package com.tencent.qgame.animplayer;

/** The timing of the video being played. */
public class AnimConfig {
    public int fps = 20;
    public int totalFrames;
    public int width;
    public int height;
}
