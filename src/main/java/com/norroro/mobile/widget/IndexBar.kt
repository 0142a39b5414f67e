/*
 * Draws the index tags down its height in equal slots and maps touches back to those slots.
 * setSourceData makes one tag per row with IndexDecoration.indexTag. setRealIndex must be called
 * before it, because the shown index is chosen when the data is set.
 */
package com.norroro.mobile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnemex.xchat_core.bean.CountryIndexBean
import decoration.IndexDecoration

/**
 * A vertical bar of index letters beside a list. Touching a letter shows it in the hint view and
 * scrolls the list to the first row of that letter. With real index on, only the letters present
 * in the source data are listed; otherwise A to Z and "#".
 */
class IndexBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var hintView: TextView? = null
    private var realIndex = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * One tag per source row, in row order, so the first index of a tag here is its list position.
     */
    private var sourceTags: List<String> = emptyList()
    private var indexes: List<String> = ALL_INDEXES

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setHintView(hintView: TextView): IndexBar {
        this.hintView = hintView
        return this
    }

    fun setRealIndex(realIndex: Boolean): IndexBar {
        this.realIndex = realIndex
        return this
    }

    fun setLayoutManager(layoutManager: LinearLayoutManager): IndexBar {
        this.layoutManager = layoutManager
        return this
    }

    fun setSourceData(data: List<CountryIndexBean>): IndexBar {
        sourceTags = data.map { IndexDecoration.indexTag(it.city) }
        // distinct keeps first-seen order, so the bar lists the tags in the data's order, not
        // sorted.
        indexes = if (realIndex) sourceTags.distinct() else ALL_INDEXES
        invalidate()
        return this
    }

    /**
     * Example: a bar 540 px tall with 27 tags gives 20 px slots; an empty index gives 0.
     */
    private fun itemHeight(): Float = if (indexes.isEmpty()) 0f else height.toFloat() / indexes.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = itemHeight()
        // Half of descent plus ascent is negative; subtracting it moves the baseline down so each
        // tag sits centred in its slot.
        val offset = (paint.descent() + paint.ascent()) / 2
        indexes.forEachIndexed { i, tag ->
            canvas.drawText(tag, width / 2f, itemHeight * (i + 0.5f) - offset, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexes.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: with 20 px slots, a touch at y 95 picks slot 4. A finger dragged past
                // either end is held to the first or last tag.
                val i = (event.y / itemHeight()).toInt().coerceIn(0, indexes.size - 1)
                val tag = indexes[i]
                hintView?.text = tag
                hintView?.visibility = VISIBLE
                // In A to Z mode, a letter with no rows still shows in the hint but does not
                // scroll the list.
                val position = sourceTags.indexOf(tag)
                if (position >= 0) {
                    layoutManager?.scrollToPositionWithOffset(position, 0)
                }
            }
            else -> hintView?.visibility = GONE
        }
        // Returning true keeps the rest of the gesture coming here, including the up or cancel
        // that hides the hint.
        return true
    }

    companion object {
        private val ALL_INDEXES = ('A'..'Z').map { it.toString() } + "#"
    }
}
