/*
 * Holds one quick-filter option with a display name, an integer type and a selection flag that
 * starts false.
 */
package com.norroro.mobile.bean

data class QuickFilter(
    val name: String,
    val type: Int,
    var selected: Boolean = false,
)
