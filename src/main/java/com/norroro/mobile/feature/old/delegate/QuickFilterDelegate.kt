/*
 * Keeps at most one QuickFilter selected.
 */
package com.norroro.mobile.feature.old.delegate

import com.norroro.mobile.bean.QuickFilter

class QuickFilterDelegate : FilterItemDelegate<QuickFilter>() {
    /**
     * Tells toggleItem which value to write, so refreshItem sets the flag rather than flipping it.
     */
    private var pendingSelected = false

    // Tapping the selected item again clears the selection
    override fun onItemSelected(position: Int) {
        var newPos = position
        if (lastPosition != -1) {
            pendingSelected = false
            refreshItem(lastPosition)
        }

        // For example, with lastPosition 2, a tap on 4 clears row 2, sets row 4 and makes
        // lastPosition 4; tapping 4 again clears row 4 and makes lastPosition -1.
        if (lastPosition != newPos) {
            pendingSelected = true
            refreshItem(newPos)
        } else {
            newPos = -1
        }

        lastPosition = newPos
    }

    override fun getItemName(item: QuickFilter): String = item.name

    override fun isItemSelected(item: QuickFilter): Boolean = item.selected

    override fun toggleItem(item: QuickFilter) {
        item.selected = pendingSelected
    }

    override fun isItemType(item: Any): Boolean {
        return item is QuickFilter
    }
}
