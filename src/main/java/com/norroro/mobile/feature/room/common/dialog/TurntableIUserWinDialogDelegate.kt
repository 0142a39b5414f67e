/*
 * Single callback fired when the win dialog's confirm button is clicked.
 */
package com.norroro.mobile.feature.room.common.dialog

interface TurntableIUserWinDialogDelegate {
    fun onConfirm()
}
