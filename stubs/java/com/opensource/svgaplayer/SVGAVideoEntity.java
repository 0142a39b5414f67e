// Stand-in for the SVGA animation player's SVGAVideoEntity (com.opensource.svgaplayer): the player is not served
// by Maven Central. It is a renderer, so this plain stand-in keeps only what the stand-in parser reads from a
// file's header: its version, view box, frame rate and frame count.
package com.opensource.svgaplayer;

/** A parsed animation: its size and timing. */
public class SVGAVideoEntity {
    private final String version;
    private final float width;
    private final float height;
    private final int fps;
    private final int frames;

    SVGAVideoEntity(String version, float width, float height, int fps, int frames) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
    }

    public String getVersion() {
        return version;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** How long one loop lasts, in milliseconds (one second when the file gives no timing). */
    long getDurationMillis() {
        if (fps <= 0 || frames <= 0) {
            return 1000L;
        }
        return Math.max(1L, frames * 1000L / fps);
    }
}
