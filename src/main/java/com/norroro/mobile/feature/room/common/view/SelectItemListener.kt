/*
 * Callback reporting a chosen item's selector type, value and position.
 */
package com.norroro.mobile.feature.room.common.view

interface SelectItemListener {
    fun onItemSelected(selectItemType: Int, result: String, position: Int)
}
