/*
 * Single-choice selection for Category items. Because refreshItem flips flags, a tap from
 * lastPosition 3 on row 5 flips row 3 off and row 5 on; tapping the selected row does nothing, so
 * a category cannot be deselected.
 */
package com.norroro.mobile.feature.old.delegate

import com.norroro.mobile.bean.Category

class CategoryFilterDelegate(lastPosition: Int) : FilterItemDelegate<Category>(lastPosition) {
    override fun onItemSelected(position: Int) {
        if (lastPosition == position) return
        if (lastPosition != -1) refreshItem(lastPosition)
        refreshItem(position)
        lastPosition = position
    }

    override fun getItemName(item: Category): String = item.name

    override fun isItemSelected(item: Category): Boolean = item.selected

    override fun toggleItem(item: Category) {
        item.selected = !item.selected
    }

    override fun isItemType(item: Any): Boolean {
        return item is Category
    }
}
