/*
 * Callback interface that reports the position of a selected gift item.
 */
package com.norroro.mobile.feature.old.dialog

interface OnGiftSelectedListener {
    fun onItemSelected(position: Int)
}
