/*
 * Uses the RecyclerView offset pass as a position hook and adds no spacing. Each time an item's
 * offsets are measured, it records that item's adapter position. At every nonzero multiple of ten,
 * it notifies the delegate so the delegate can load more early.
 */
package com.norroro.mobile.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CurrentItemPositionItemDecoration: RecyclerView.ItemDecoration() {

    var currentChildAdapterPosition: Int = 0
    var delegate: CurrentItemPositionItemDecorationDelegate? by weak()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)

        currentChildAdapterPosition = childAdapterPosition

        // Fires at positions 10, 20, 30 and so on, and can fire again whenever the same item is
        // measured again. A position of -1 gives -1 % 10 = -1, so it never triggers.
        if (childAdapterPosition % 10 == 0 && childAdapterPosition != 0) {
            delegate?.currentItemPositionItemDecorationDelegateDidEarlyLoadMore()
        }
    }
}
