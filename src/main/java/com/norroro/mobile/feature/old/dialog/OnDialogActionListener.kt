/*
 * Single-method callback a dialog invokes when its action is taken.
 */
package com.norroro.mobile.feature.old.dialog

interface OnDialogActionListener {
    fun onAction()
}
