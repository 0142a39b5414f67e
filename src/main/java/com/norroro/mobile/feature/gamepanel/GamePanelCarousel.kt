/*
 * An Epoxy carousel that lays its items out as a vertical four-column grid at a fixed 200 dp
 * height. It attaches no snap helper, calls clear() when detached, and stops ancestors from
 * intercepting its touch events.
 */
package com.norroro.mobile.feature.gamepanel

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class GamePanelCarousel(context: Context) : Carousel(context){

    init {
        // Converts 200 dp to pixels with the system display metrics, not this view's own
        // resources.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,200f,Resources.getSystem().displayMetrics).toInt())
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        // Returning null attaches no snap helper, so the grid scrolls freely.
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Tells every ancestor not to intercept this gesture, so an enclosing scrolling container
        // cannot take touches that start inside the grid.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }
}
