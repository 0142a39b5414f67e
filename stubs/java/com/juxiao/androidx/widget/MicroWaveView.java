// Stand-in for the maker's in-house widget library com.juxiao.androidx.widget, which can't be had
// here: written from this app's calls.
package com.juxiao.androidx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The speaking indicator round a microphone seat: each startWave() sends out one ring that grows
 * from the avatar's edge to the view's edge while fading out. Rings started close together
 * overlap, so a steady talker shows a continuous ripple.
 */
public class MicroWaveView extends View {

    private static final long WAVE_DURATION_MS = 1200L;
    /** Where a ring starts, as a share of the view's radius (the avatar covers the middle). */
    private static final float START_RADIUS_RATIO = 0.7f;
    private static final int DEFAULT_WAVE_COLOR = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> waveStarts = new ArrayList<>();
    private int waveColor = DEFAULT_WAVE_COLOR;

    public MicroWaveView(Context context) {
        this(context, null);
    }

    public MicroWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
                getResources().getDisplayMetrics()));
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    /** Sends out one more ring. */
    public void startWave() {
        waveStarts.add(SystemClock.uptimeMillis());
        invalidate();
    }

    /** Drops all rings at once. */
    public void reset() {
        waveStarts.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        waveStarts.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveStarts.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy) - paint.getStrokeWidth() / 2f;
        float startRadius = maxRadius * START_RADIUS_RATIO;
        int baseAlpha = (waveColor >>> 24);
        long now = SystemClock.uptimeMillis();
        Iterator<Long> iterator = waveStarts.iterator();
        while (iterator.hasNext()) {
            float progress = (now - iterator.next()) / (float) WAVE_DURATION_MS;
            if (progress >= 1f) {
                iterator.remove();
                continue;
            }
            paint.setColor(waveColor);
            paint.setAlpha((int) (baseAlpha * (1f - progress)));
            canvas.drawCircle(cx, cy, startRadius + (maxRadius - startRadius) * progress, paint);
        }
        if (!waveStarts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
