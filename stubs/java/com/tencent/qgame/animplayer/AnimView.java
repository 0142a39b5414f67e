// Stand-in for the alpha-video animation player com.tencent.qgame.animplayer: it is not served by Maven Central.
// It is a renderer, so this is a plain stand-in written from the callers: it draws no video.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * Plays an animation file: checks that the file can be read, then runs its frames (one second a loop at the
 * default rate) for the set number of loops and tells the listener, without drawing anything.
 */
public class AnimView extends FrameLayout {
    /** Reported through onFailed when the file can't be read. */
    public static final int ERROR_TYPE_FILE_NOT_READABLE = 10001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int loop = 1;
    private boolean running;
    private int frame;
    private int loopsLeft;
    private AnimConfig config;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (animListener != null) {
                animListener.onVideoRender(frame, config);
            }
            frame++;
            if (frame >= config.totalFrames) {
                frame = 0;
                loopsLeft--;
                if (loopsLeft <= 0) {
                    running = false;
                    if (animListener != null) {
                        animListener.onVideoComplete();
                    }
                    return;
                }
            }
            handler.postDelayed(this, 1000L / config.fps);
        }
    };

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    /** How many times the animation plays. */
    public void setLoop(int loop) {
        this.loop = Math.max(1, loop);
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        if (file == null || !file.isFile() || !file.canRead()) {
            if (animListener != null) {
                animListener.onFailed(ERROR_TYPE_FILE_NOT_READABLE, "file can't be read: " + file);
            }
            return;
        }
        handler.removeCallbacks(frameTask);
        config = new AnimConfig();
        config.totalFrames = config.fps;
        frame = 0;
        loopsLeft = loop;
        running = true;
        if (animListener != null) {
            animListener.onVideoStart();
        }
        handler.post(frameTask);
    }

    public void stopPlay() {
        handler.removeCallbacks(frameTask);
        if (running) {
            running = false;
            if (animListener != null) {
                animListener.onVideoComplete();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(frameTask);
        running = false;
        if (animListener != null) {
            animListener.onVideoDestroy();
        }
    }
}
