/*
 * Callbacks for dismissing, confirming or cancelling a room exit dialog.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

interface RoomExitDialogDelegate {
    fun onDismissRequest()

    fun onConfirm()

    fun onCancel()
}
