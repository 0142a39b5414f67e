/*
 * Keeps a scrollable first child inside a ViewPager2 from losing its gestures to the pager. Each
 * intercepted event finds the nearest ViewPager2 ancestor. If the child can scroll along the
 * pager's orientation, it sets the parent's disallow-intercept flag on down and re-decides it on a
 * move past the touch slop. startX and startY keep the down point between events.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

open class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Starts at the immediate parent and walks up, returning the first ViewPager2
            // ancestor, or null if there is none.
            var v: View? = parent as? View ?: return null
            while (v != null) {
                if (v is ViewPager2) return v
                v = v.parent as? View
            }
            return null
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped, so a positive delta (finger moving right or down) asks whether the
        // child can scroll in direction -1.
        val sign = -Math.signum(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(sign) ?: false
            1 -> child?.canScrollVertically(sign) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun updateParentIntercept(event: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // A child that can scroll neither way gets no special handling, so the pager keeps its
        // normal interception.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            startX = event.x
            startY = event.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx = event.x - startX
            val dy = event.y - startY

            // axis is 1 for a horizontal pager and 0 for a vertical one, and the distance along
            // the pager axis is halved. For example, a horizontal pager with dx=40 and dy=24
            // compares 20 against 24, so the move counts as vertical.
            val axis = if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 1 else 0

            val scaledDx = Math.abs(dx) * if (axis == 1) .5f else 1f
            val scaledDy = Math.abs(dy) * if (axis == 0) .5f else 1f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (axis == 1) {
                    if (scaledDy > scaledDx) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the pager axis, the gesture stays with the child if it can still
                        // scroll that way; otherwise the pager may take it.
                        if (canChildScroll(orientation, if (axis == 0) dy else dx)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                } else {
                    if (scaledDy > scaledDx) {
                        if (canChildScroll(orientation, if (axis == 0) dy else dx)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /**
     * Returns the FrameLayout default; the host itself only changes the parent's flag.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }
}
