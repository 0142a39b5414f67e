package com.norroro.mobile.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

/**
 * A relative layout that, while an outside-clickable view is set, takes every touch that starts
 * outside that view for itself, so its own touch listener sees it even over children that would
 * consume it. Without such a view it lays out and dispatches touches as usual.
 */
class OutsideClickableRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var outsideClickableView: View? = null
    private val viewRect = Rect()

    fun setOutsideClickableView(view: View?) {
        outsideClickableView = view
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val view = outsideClickableView
        if (view != null && view.parent != null && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            view.getHitRect(viewRect)
            if (!viewRect.contains(ev.x.toInt(), ev.y.toInt())) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
