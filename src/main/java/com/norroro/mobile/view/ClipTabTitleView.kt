/*
 * Draws a pager tab title twice: first in textColor, then in clipColor inside a rectangle whose
 * width follows clipPercent. The indicator callbacks onSelected, onDeselected, onEnter and onLeave
 * set clipPercent and the edge the rectangle grows from. onMeasure and onDraw both refresh
 * textBounds, which the getContent methods read to tell the indicator where the text sits.
 */
package com.norroro.mobile.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * A tab title of fixed width [desiredWidth] (px) whose text is drawn in [textColor], and in
 * [clipColor] over the part that the sliding indicator covers: all of it while selected, a growing
 * or shrinking part while the pager moves.
 */
class ClipTabTitleView(context: Context, private val desiredWidth: Int) : View(context), IMeasurablePagerTitleView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private var clipPercent = 0f
    private var clipFromLeft = true

    var text: String? = null
        set(value) {
            field = value
            requestLayout()
        }

    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var clipColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /** In px. */
    var textSize: Float
        get() = paint.textSize
        set(value) {
            paint.textSize = value
            requestLayout()
        }

    init {
        paint.textSize = 14 * context.resources.displayMetrics.density
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureText()
        // A desiredWidth of 0 or less makes the width follow the text's bounds plus padding, which
        // is why text and textSize request a layout rather than just a redraw.
        val width = if (desiredWidth > 0) desiredWidth else textBounds.width() + paddingLeft + paddingRight
        val fm = paint.fontMetricsInt
        // The height comes from the font's ascent and descent rather than the text bounds, so
        // titles with the same text size are equally tall.
        val height = fm.descent - fm.ascent + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    private fun measureText() {
        val content = text.orEmpty()
        paint.getTextBounds(content, 0, content.length, textBounds)
    }

    override fun onDraw(canvas: Canvas) {
        val content = text.orEmpty()
        measureText()
        val fm = paint.fontMetrics
        // Subtracting textBounds.left removes the glyphs' side bearing so the inked text is
        // centred. The y value puts the middle between ascent and descent at the view's centre.
        val x = (width - textBounds.width()) / 2f - textBounds.left
        val y = height / 2f - (fm.ascent + fm.descent) / 2f
        paint.color = textColor
        canvas.drawText(content, x, y, paint)
        if (clipPercent <= 0f) return
        canvas.save()
        // With clipPercent 0.3 in a 100 px view, the second pass covers 30 px, from the left edge
        // when clipFromLeft is true, else from the right edge.
        val clipWidth = width * clipPercent
        if (clipFromLeft) {
            canvas.clipRect(0f, 0f, clipWidth, height.toFloat())
        } else {
            canvas.clipRect(width - clipWidth, 0f, width.toFloat(), height.toFloat())
        }
        paint.color = clipColor
        canvas.drawText(content, x, y, paint)
        canvas.restore()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        clipPercent = 1f
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        clipPercent = 0f
        invalidate()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Moving left to right, the leaving tab keeps its clip anchored to the right edge, so at
        // leavePercent 0.25 the right 75% stays in clipColor. onEnter anchors the entering tab to
        // the left edge instead.
        clipFromLeft = !leftToRight
        clipPercent = 1f - leavePercent
        invalidate()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        clipFromLeft = leftToRight
        clipPercent = enterPercent
        invalidate()
    }

    override fun getContentLeft(): Int = left + width / 2 - textBounds.width() / 2

    override fun getContentTop(): Int {
        val fm = paint.fontMetrics
        return (height / 2 - (fm.bottom - fm.top) / 2).toInt()
    }

    override fun getContentRight(): Int = left + width / 2 + textBounds.width() / 2

    override fun getContentBottom(): Int {
        val fm = paint.fontMetrics
        return (height / 2 + (fm.bottom - fm.top) / 2).toInt()
    }
}
