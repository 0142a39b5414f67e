/*
 * Vertical, non-reversed linear layout manager that reports a scroll offset of 0 whenever the
 * first item is fully visible, and the normal offset otherwise.
 */
package com.norroro.mobile.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutManager(val context: Context) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (findFirstCompletelyVisibleItemPosition() == 0)
            return 0
        return super.computeVerticalScrollOffset(state)

    }
}
