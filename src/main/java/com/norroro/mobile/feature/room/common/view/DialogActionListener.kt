/*
 * Callback for a dialog action: its position and a possibly null ActionDialogInfo.
 */
package com.norroro.mobile.feature.room.common.view

import com.pelnemex.xchat_core.bean.ActionDialogInfo

interface DialogActionListener {
    fun onAction(position: Int, room: ActionDialogInfo?)
}
