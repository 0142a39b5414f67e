// Stand-in for the SVGA animation player's SVGACallback (com.opensource.svgaplayer): the player is not served
// by Maven Central. It is a renderer, so this is a plain stand-in written from the callers.
package com.opensource.svgaplayer;

/** Hears the playback of an {@link SVGAImageView}. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    /** {@code percentage} runs from 0 to 1 over one loop. */
    void onStep(int frame, double percentage);
}
