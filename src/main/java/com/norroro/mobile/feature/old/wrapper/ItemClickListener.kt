/*
 * Single-method callback for an item click, carrying no position or data.
 */
package com.norroro.mobile.feature.old.wrapper

interface ItemClickListener {
    fun onItemClick()
}
