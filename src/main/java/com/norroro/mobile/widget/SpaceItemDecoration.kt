package com.norroro.mobile.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps for a linear list, in px: [space] between two items and [edgeSpace] before the first and
 * after the last item, along the list's orientation (vertical unless the LinearLayoutManager is
 * horizontal). Made with [Builder].
 */
class SpaceItemDecoration private constructor(private val space: Int, private val edgeSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val start = if (position == 0) edgeSpace else 0
        val end = if (position == count - 1) edgeSpace else space
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.set(end, 0, start, 0)
            } else {
                outRect.set(start, 0, end, 0)
            }
        } else {
            outRect.set(0, start, 0, end)
        }
    }

    class Builder {
        private var space = 0
        private var edgeSpace = 0

        fun space(space: Int): Builder = apply { this.space = space }

        fun edgeSpace(edgeSpace: Int): Builder = apply { this.edgeSpace = edgeSpace }

        fun build(): SpaceItemDecoration = SpaceItemDecoration(space, edgeSpace)
    }
}
