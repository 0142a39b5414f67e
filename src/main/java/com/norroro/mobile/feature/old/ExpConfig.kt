package com.norroro.mobile.feature.old

/**
 * The last confirmed picks of BillFilter: the quick filter and the category positions, -1 while
 * none has been confirmed.
 */
class ExpConfig {
    private var quickFilterPosition = -1
    private var categoryPosition = -1

    fun setQuickFilterPosition(position: Int) {
        quickFilterPosition = position
    }

    fun setCategoryPosition(position: Int) {
        categoryPosition = position
    }

    fun hasQuickFilterPosition(): Boolean = quickFilterPosition >= 0

    fun hasCategoryPosition(): Boolean = categoryPosition >= 0

    fun quickFilterPosition(): Int = quickFilterPosition

    fun categoryPosition(): Int = categoryPosition
}
