// Stand-in for the looping pager library com.asksira.loopingviewpager: it is not served by Maven Central at any
// version. Own code written from the callers.
package com.asksira.loopingviewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that, with an infinite LoopingPagerAdapter, wraps from the last item to the first and back,
 * can turn its pages by itself, and reports the selected list item and the scroll progress to an indicator.
 */
open class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isAutoScroll = false
    var interval = 5000L
    private var onIndicatorProgress: ((selectingPosition: Int, progress: Float) -> Unit)? = null
    private var scrollState = SCROLL_STATE_IDLE
    private var autoScrollPaused = false
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val autoScrollTask = Runnable { turnPage() }

    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val looping = adapter as? LoopingPagerAdapter<*> ?: return
                val count = looping.listCount
                if (count == 0) {
                    return
                }
                val listPosition = looping.getListPosition(position)
                onIndicatorProgress?.invoke(listPosition, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                scheduleAutoScroll()
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                if (state == SCROLL_STATE_IDLE) {
                    wrapAround()
                }
            }
        })
    }

    /** Hears the list position being left and how far (0 to 1) the pager has moved towards the next one. */
    fun setOnIndicatorProgress(callback: ((selectingPosition: Int, progress: Float) -> Unit)?) {
        onIndicatorProgress = callback
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        val looping = adapter as? LoopingPagerAdapter<*>
        if (looping != null && looping.isPadded) {
            setCurrentItem(1, false)
        }
        scheduleAutoScroll()
    }

    /** The number of list items (the padding pages not counted). */
    val indicatorCount: Int
        get() = (adapter as? LoopingPagerAdapter<*>)?.listCount ?: (adapter?.count ?: 0)

    /** The list position of the item on screen. */
    val indicatorPosition: Int
        get() = (adapter as? LoopingPagerAdapter<*>)?.getListPosition(currentItem) ?: currentItem

    private fun wrapAround() {
        val looping = adapter as? LoopingPagerAdapter<*> ?: return
        if (!looping.isPadded) {
            return
        }
        val count = looping.listCount
        when (currentItem) {
            0 -> setCurrentItem(count, false)
            count + 1 -> setCurrentItem(1, false)
        }
    }

    private fun turnPage() {
        val pagerAdapter = adapter ?: return
        if (!isAutoScroll || autoScrollPaused || pagerAdapter.count < 2) {
            return
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            val next = currentItem + 1
            setCurrentItem(if (next >= pagerAdapter.count) 0 else next, true)
        }
        scheduleAutoScroll()
    }

    private fun scheduleAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollTask)
        if (isAutoScroll && !autoScrollPaused) {
            autoScrollHandler.postDelayed(autoScrollTask, interval)
        }
    }

    fun pauseAutoScroll() {
        autoScrollPaused = true
        autoScrollHandler.removeCallbacks(autoScrollTask)
    }

    fun resumeAutoScroll() {
        autoScrollPaused = false
        scheduleAutoScroll()
    }

    override fun onDetachedFromWindow() {
        autoScrollHandler.removeCallbacks(autoScrollTask)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleAutoScroll()
    }
}
