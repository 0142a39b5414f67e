/*
 * Insets every item of a vertical list by spacing on the left, right and bottom. Only the item at
 * layout position 0 also gets a top inset, so the gap between two rows is spacing once, not twice.
 */
package com.norroro.mobile.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 为纵向 LinearLayoutManager 的 RecyclerView 提供item间距
 */
class ListSpacingItemDecoration(
    private val spacing:Int,
):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing

        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }
    }
}
