/*
 * Adds grid spacing around RecyclerView items by their column, mirroring left and right when the
 * app locale is right-to-left. The column comes from the GridLayoutManager's span lookup, so the
 * recycler's layout manager must be a GridLayoutManager.
 */
package com.norroro.mobile.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @param spanCount columns in grid layout
 */
class HotGridItemDecoration @JvmOverloads constructor(val spanCount: Int = 2) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Views with no adapter position report NO_POSITION (-1), so they get no offsets.
        if (childAdapterPosition < 0) return
        val type = parent.adapter?.getItemViewType(childAdapterPosition)
        // View types 1 and -1 get no grid spacing; type 1 is laid out without margins
        if (type == 1 || type == -1){
            if (type == 1){
                outRect.top=0
                outRect.left = 0
                outRect.right = 0
            }
            return
        }

        if (RtlUtils.isRtl()) {
            val column =
                (parent.layoutManager as GridLayoutManager).spanSizeLookup
                    .getSpanIndex(
                        childAdapterPosition,
                        spanCount
                    )

            // Same split as the left-to-right branch with left and right swapped, so the first
            // column sits against the right edge.
            outRect.right =
                spacing + Dimens.marginXSmall - (spacing + Dimens.marginXSmall) * column / spanCount
            outRect.left = (spacing + Dimens.marginXSmall) * (column + 1) / spanCount
            if (column < spanCount)
                outRect.top = spacing
        } else {
            val column =
                (parent.layoutManager as GridLayoutManager).spanSizeLookup
                    .getSpanIndex(
                        childAdapterPosition,
                        spanCount
                    )

            // With s = spacing + marginXSmall and two columns, column 0 gets left s and right s/2,
            // and column 1 gets left s/2 and right s (integer division). The outer edges and the
            // gap between columns each total s.
            outRect.left =
                spacing + Dimens.marginXSmall - (spacing + Dimens.marginXSmall) * column / spanCount
            outRect.right = (spacing + Dimens.marginXSmall) * (column + 1) / spanCount
            if (column < spanCount)
                outRect.top = spacing
        }
    }

    companion object {
        /**
         * The top offset for each spaced item, read once when the companion is initialised.
         */
        @JvmStatic
        val spacing = Dimens.marginSmall
    }
}
