/*
 * Receives the index of a tapped tab.
 */
package com.norroro.mobile.feature.room.common.adapter

interface TabClickListener {
    fun onTabClick(position: Int)
}
