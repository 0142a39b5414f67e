/*
 * Draws a filled disc inside a ring arc that empties clockwise from 12 o'clock as a countdown
 * runs. start() builds a fresh tagged timer from the styled duration. Each tick lowers progress by
 * one from 100 and repaints. Ticks and the finish are forwarded to the listener set with
 * setOnCountDownListener, and reset() or detachment stops and unhooks the timer.
 */
package com.norroro.mobile.feature.room.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.juxiao.library_utils.DisplayUtils;

import app.res.styleables.ResourceIdArrays;

public class SectorProgressView extends View implements CountDownListener {
    public SectorProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final Paint arcPaint;
    private final float strokeWidth;
    private final Paint circlePaint;
    private int width, height;
    private RectF arcBounds;
    private final int durationMillis;
    /**
     * Percent of the ring drawn, kept within 0 to 100.
     */
    private int progress = 100;
    private TaggedCountDownTimer timer;

    private TaggedCountDownTimer ensureTimer() {
        if (this.timer == null) {
            // The interval is duration/102 by integer division, so a bit more than 100 ticks fit:
            // 3250 ms (3270 run) at 31 ms gives about 105, and the ring hits 0 slightly before
            // onFinish.
            this.timer = new TaggedCountDownTimer(this.durationMillis, this.durationMillis / 102, "SectorProgressView");
            this.timer.setCountDownListener(this);
            this.progress = 100;
        }
        return this.timer;
    }

    @Override
    public void onTick(long millisUntilFinished, String tag) {
        CountDownListener countDownListener = this.countDownListener;
        if (countDownListener != null) {
            countDownListener.onTick(millisUntilFinished, tag);
        }

        if (this.progress > 0) {
            this.progress--;
        }
        postInvalidate();
    }

    @Override
    public void onFinish(String tag) {
        // Forced to 0 in case fewer than 100 ticks ran; the listener is then told, and this is
        // what makes GiftComboView hide.
        this.progress = 0;
        postInvalidate();

        CountDownListener countDownListener = this.countDownListener;
        if (countDownListener != null) {
            countDownListener.onFinish(tag);
        }
    }

    public void start() {
        if (this.timer != null) {
            // Dropping the old timer makes ensureTimer build a new one and reset progress to 100,
            // instead of reusing it.
            this.timer.cancel();
            this.timer = null;
        }
        this.timer = ensureTimer();
        this.timer.start();
    }

    public void reset() {
        if (this.timer != null) {
            this.timer.cancel();
            // Unhooking the listener keeps the stopped timer from calling back into this view.
            this.timer.setCountDownListener(null);
            this.timer = null;
        }
        this.progress = 100;
        postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.setCountDownListener(null);
            this.timer = null;
        }
        super.onDetachedFromWindow();
    }

    public SectorProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIdArrays.sectorProgressViewAttrs, defStyle, 0);
        // Attribute index 2 is the stroke width (default 8 dp), and index 0 is the duration in ms
        // (default 3250).
        this.strokeWidth = ta.getDimension(2, DisplayUtils.dip2px(context, 8.0f));
        this.durationMillis = ta.getInteger(0, 3250);
        ta.recycle();

        this.arcPaint = new Paint();
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth(strokeWidth);
        this.arcPaint.setStrokeCap(Paint.Cap.ROUND);

        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The disc is inset by a full stroke width and the arc by half of one, which leaves a
        // half-stroke gap between them.
        canvas.drawCircle(width / 2.f, height / 2.f,
                Math.min(width, height) / 2.f - strokeWidth, circlePaint);

        // Float division keeps partial sweeps: progress 75 gives 270 degrees, clockwise from -90.
        float sweepAngle = (float) progress / 100 * 360;
        canvas.drawArc(arcBounds, -90, sweepAngle, false, arcPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.width = w;
        this.height = h;

        float centerX = width / 2.f;
        float centerY = height / 2.f;
        // Inset by half a stroke so the stroke stays inside the view: a 120 px view with a 24 px
        // stroke gives radius 48 and bounds from 12 to 108.
        float radius = Math.min(width, height) / 2.f - strokeWidth / 2;
        arcBounds = new RectF(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);

        // Both shaders are centred on the view, so they are rebuilt on each size change; the first
        // and last sweep stops match, so there is no seam where the gradient wraps.
        Shader arcShader = new SweepGradient(centerX, centerY, new int[]{
                Color.parseColor("#FF8B00"),
                Color.parseColor("#FFDA00"),
                Color.parseColor("#FF8B00"),
        }, null);

        Shader circleShader = new RadialGradient(centerX, centerY, radius, new int[]{
                Color.parseColor("#F09708"),
                Color.parseColor("#C17900"),
                Color.parseColor("#985600"),
                Color.parseColor("#874905"),
                Color.parseColor("#C17900"),
        }, null, Shader.TileMode.CLAMP);

        arcPaint.setShader(arcShader);
        circlePaint.setShader(circleShader);
    }

    private CountDownListener countDownListener;

    public void setOnCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }
}
