package com.norroro.mobile.feature.room.common.dialog

import com.pelnemex.xchat_core.bean.TurntableDetails

/**
 * Turntable dialog states: confirm (also the win dialog's), show, dismiss, cancel, the host going
 * away, new details and the end of a game.
 */
interface DialogStateListener : TurntableIUserWinDialogDelegate {
    fun onDialogShow()
    fun onDialogDismiss()
    fun onDialogCancel()
    fun onHostDetached()
    fun onTurntableDetails(outTurntableDetails: TurntableDetails?)
    fun onTurntableEnd()
}
