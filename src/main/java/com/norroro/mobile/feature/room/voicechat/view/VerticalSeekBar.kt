/*
 * Turns AppCompatSeekBar upright: the base class measures, lays out and draws a horizontal bar,
 * but with width and height swapped and the canvas rotated. Touches are handled here instead of by
 * the base class. The touch height is mapped to a value, which is set with the base listener
 * detached and then reported once as a user change, between start and stop tracking calls.
 */
package com.norroro.mobile.feature.room.voicechat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar laid out bottom to top: the minimum at the bottom, the maximum at the top. The
 * listener set by setOnSeekBarChangeListener hears touch changes as from the user.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var changeListener: OnSeekBarChangeListener? = null

    override fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        changeListener = listener
        super.setOnSeekBarChangeListener(listener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Hands the base class the swapped sizes, so it lays the track out along the view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // Together with the rotation, this shift maps x = 0 of the base drawing to the bottom edge
        // and x = height to the top.
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        onSizeChanged(width, height, 0, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                changeListener?.onStartTrackingTouch(this)
                updateFromTouch(event)
            }
            MotionEvent.ACTION_MOVE -> updateFromTouch(event)
            MotionEvent.ACTION_UP -> {
                updateFromTouch(event)
                changeListener?.onStopTrackingTouch(this)
            }
            MotionEvent.ACTION_CANCEL -> changeListener?.onStopTrackingTouch(this)
        }
        return true
    }

    private fun updateFromTouch(event: MotionEvent) {
        val usable = (height - paddingTop - paddingBottom).coerceAtLeast(1)
        val fromBottom = (height - paddingBottom - event.y).coerceIn(0f, usable.toFloat())
        // Example: height 200 and both paddings 10 give usable 180; a touch at y 100 is 90 from
        // the bottom, so with min 0 and max 100 the value is 50.
        val value = (min + (max - min) * fromBottom / usable).toInt()
        if (value != progress) {
            // Detached so the base class's own change call does not reach the listener; the change
            // is reported once below, with fromUser true.
            super.setOnSeekBarChangeListener(null)
            super.setProgress(value)
            super.setOnSeekBarChangeListener(changeListener)
            onSizeChanged(width, height, 0, 0)
            changeListener?.onProgressChanged(this, value, true)
        }
    }
}
