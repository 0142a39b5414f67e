// Stand-in for the page indicator of the looping pager library com.asksira.loopingviewpager: it is not served by
// Maven Central at any version. Own code written from the callers.
package com.asksira.loopingviewpager.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A row of dots made by the unselected-view delegate, with one view made by the highlighter delegate that
 * slides over the dot of the selected item as the pager scrolls.
 */
class CustomShapePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var highlighterViewDelegate: (() -> View)? = null
    private var unselectedViewDelegate: (() -> View)? = null
    private val dotsLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var highlighter: View? = null
    private var count = 0
    private var position = 0
    private var progress = 0f

    init {
        addView(dotsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    fun setHighlighterViewDelegate(delegate: (() -> View)?) {
        highlighterViewDelegate = delegate
        rebuild()
    }

    fun setUnselectedViewDelegate(delegate: (() -> View)?) {
        unselectedViewDelegate = delegate
        rebuild()
    }

    /** Makes one dot per item; the highlighter goes back to the first dot. */
    fun updateIndicatorCounts(count: Int) {
        this.count = count
        position = 0
        progress = 0f
        rebuild()
    }

    /** The pager is between [position] and the next item, [progress] (0..1) of the way. */
    fun onPageScrolled(position: Int, progress: Float) {
        this.position = position
        this.progress = progress
        placeHighlighter()
    }

    private fun rebuild() {
        dotsLayout.removeAllViews()
        highlighter?.let { removeView(it) }
        highlighter = null
        val unselected = unselectedViewDelegate ?: return
        for (i in 0 until count) {
            dotsLayout.addView(unselected())
        }
        val highlight = highlighterViewDelegate ?: return
        if (count > 0) {
            highlighter = highlight().also { addView(it) }
            post { placeHighlighter() }
        }
    }

    private fun placeHighlighter() {
        val view = highlighter ?: return
        if (count == 0) return
        val from = dotsLayout.getChildAt(position.coerceIn(0, count - 1)) ?: return
        // Past the last item the highlighter goes back towards the first, as the pager loops.
        val to = dotsLayout.getChildAt(if (position + 1 >= count) 0 else position + 1) ?: from
        view.translationX = dotsLayout.left + from.left + (to.left - from.left) * progress
    }
}
