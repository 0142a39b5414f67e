package com.norroro.mobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/**
 * The messages tab of [MainTabLayout]: a [MainTab] with a red badge at its top right that shows
 * the unread count (above 99 as "99+"); with no unread messages there is no badge.
 */
class MainRedPointTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MainTab(context, attrs) {

    private var msgNum = 0
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 10 * resources.displayMetrics.scaledDensity
    }

    fun setMsgNum(num: Int) {
        if (msgNum == num) return
        msgNum = num
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (msgNum <= 0) return
        val text = if (msgNum > 99) "99+" else msgNum.toString()
        val radius = numberPaint.textSize * 0.8f + numberPaint.measureText(text) / 4
        val cx = width - radius
        canvas.drawCircle(cx, radius, radius, badgePaint)
        canvas.drawText(text, cx, radius - (numberPaint.descent() + numberPaint.ascent()) / 2, numberPaint)
    }
}
