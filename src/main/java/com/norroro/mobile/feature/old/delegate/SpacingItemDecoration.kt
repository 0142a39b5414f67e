/*
 * Adds grid spacing. Full-width rows get spacing on the top, left and right, other cells share the
 * horizontal spacing between columns, and every cell gets spacing below; layout managers that are
 * not grids get no offsets.
 */
package com.norroro.mobile.feature.old.delegate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager ?: return

        if (layoutManager is GridLayoutManager) {
            val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
            val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

            if (spanSize == spanCount) {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing
            } else {
                // Split the spacing evenly between neighbouring columns
                val left = spacing - column * spacing / spanCount
                val right = (column + 1) * spacing / spanCount

                outRect.left = left
                outRect.right = right
            }
            outRect.bottom = spacing
        }
    }
}
