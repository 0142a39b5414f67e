// Stand-in for the SVGA animation player's SVGAImageView (com.opensource.svgaplayer): the player is not served
// by Maven Central. It is a renderer, so this is a plain stand-in: an ImageView that runs the timing of the
// animation in its SVGADrawable (frame count and rate, loops) and tells its SVGACallback, drawing no frames.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/** Plays the animation of the SVGADrawable it holds. */
public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How many times the animation plays; 0 or less repeats without end. */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** The animation shown, or null when the view holds no SVGADrawable. */
    public SVGAVideoEntity getVideoItem() {
        SVGADrawable drawable = svgaDrawable();
        return drawable == null ? null : drawable.getVideoItem();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
        drawable.setCleared(clearsAfterStop);
        setImageDrawable(drawable);
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    /** Plays the animation from its first frame, {@link #getLoops()} times. */
    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopAnimator();
        drawable.setCleared(false);
        SVGAVideoEntity videoItem = drawable.getVideoItem();
        int frames = Math.max(1, videoItem.getFrames());
        ValueAnimator playing = ValueAnimator.ofInt(0, frames - 1);
        playing.setInterpolator(new LinearInterpolator());
        playing.setDuration(videoItem.getDurationMillis());
        playing.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        playing.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        playing.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                animating = false;
                animator = null;
                onPlayEnded(drawable, frames);
            }
        });
        animator = playing;
        animating = true;
        playing.start();
    }

    private void onPlayEnded(SVGADrawable drawable, int frames) {
        if (clearsAfterStop || fillMode == FillMode.Clear) {
            drawable.setCleared(true);
        } else if (fillMode == FillMode.Backward) {
            drawable.setCurrentFrame(0);
        } else {
            drawable.setCurrentFrame(frames - 1);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    /** Holds the animation on its current frame. */
    public void pauseAnimation() {
        if (animator != null && animating) {
            animator.pause();
            animating = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Ends the playing, clearing the view when {@code clear}; a playing that was under way finishes. */
    public void stopAnimation(boolean clear) {
        boolean wasPlaying = animator != null;
        stopAnimator();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null && clear) {
            drawable.setCleared(true);
        }
        if (wasPlaying && callback != null) {
            callback.onFinished();
        }
    }

    private void stopAnimator() {
        ValueAnimator playing = animator;
        animator = null;
        animating = false;
        if (playing != null) {
            playing.cancel();
            playing.removeAllUpdateListeners();
            playing.removeAllListeners();
        }
    }

    /** Shows nothing until the animation is started again. */
    public void clear() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(true);
        }
    }

    /** Stops the animation and lets go of the drawable and its animation. */
    public void releaseResources() {
        stopAnimator();
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
        if (clearsAfterDetached) {
            clear();
        }
    }
}
