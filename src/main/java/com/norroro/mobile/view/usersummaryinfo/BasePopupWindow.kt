/*
 * The Builder inflates one layout with no parent and creates a popup that is outside-touchable and
 * has a transparent background. showAtAnchorView measures that content and turns the gravity codes
 * into offsets for showAsDropDown.
 */
package com.norroro.mobile.view.usersummaryinfo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * A popup built from one layout and shown next to an anchor view. Vertical gravity: 0 centre,
 * 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned. Horizontal gravity: 0 centre,
 * 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned.
 */
class BasePopupWindow private constructor(
    contentView: View,
    width: Int,
    height: Int,
    focusable: Boolean,
) : PopupWindow(contentView, width, height, focusable) {

    fun <T : View> findViewById(@IdRes id: Int): T = contentView.findViewById<T>(id)!!

    fun showAtAnchorView(anchor: View, verticalGravity: Int, horizontalGravity: Int, x: Int, y: Int) {
        // UNSPECIFIED specs let WRAP_CONTENT content report its natural size before the popup is
        // shown.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // WRAP_CONTENT and MATCH_PARENT are negative, so only a fixed positive size is used as
        // given; otherwise the measured size is used.
        val popupWidth = if (width > 0) width else contentView.measuredWidth
        val popupHeight = if (height > 0) height else contentView.measuredHeight
        // showAsDropDown places the popup's top-left at the anchor's bottom-left.
        val offsetY = when (verticalGravity) {
            // Example: with a 40 px anchor and a 100 px popup, "above" gives -140, so the popup's
            // bottom meets the anchor's top. "Centre" gives -70, which lines up both middles.
            1 -> -(anchor.height + popupHeight)
            2 -> 0
            3 -> -anchor.height
            4 -> -popupHeight
            else -> -(anchor.height + popupHeight) / 2
        } + y
        // Example: with a 200 px anchor and an 80 px popup, "right edges aligned" gives 120 and
        // "centre" gives 60. Then x and y are added as extra shifts.
        val offsetX = when (horizontalGravity) {
            1 -> -popupWidth
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - popupWidth
            else -> (anchor.width - popupWidth) / 2
        } + x
        showAsDropDown(anchor, offsetX, offsetY)
    }

    class Builder(private val context: Context) {
        private var layoutRes = 0
        private var focusable = false
        private var clippingEnabled = true
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT

        fun setContentView(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }

        /** The popup never dims what lies behind it; only false is accepted. */
        fun setDimEnabled(dimEnabled: Boolean) = apply { require(!dimEnabled) }

        fun setClippingEnabled(clippingEnabled: Boolean) = apply { this.clippingEnabled = clippingEnabled }

        fun setWidth(width: Int) = apply { this.width = width }

        fun setHeight(height: Int) = apply { this.height = height }

        fun create(): BasePopupWindow {
            // With no parent, the layout root's own size is ignored; the window size comes from
            // the builder's width and height.
            val view = LayoutInflater.from(context).inflate(layoutRes, null, false)
            return BasePopupWindow(view, width, height, focusable).apply {
                // Touches outside the popup dismiss it, and the transparent background leaves only
                // the content visible.
                isOutsideTouchable = true
                isClippingEnabled = clippingEnabled
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
