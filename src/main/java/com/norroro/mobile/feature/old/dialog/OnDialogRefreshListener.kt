/*
 * Single-method callback a dialog invokes to ask for a refresh.
 */
package com.norroro.mobile.feature.old.dialog

interface OnDialogRefreshListener {
    fun onRefresh()
}
