/*
 * Callbacks for a turntable dialog's start, stop, retry, details, gold updates, spin end and
 * closing, where details may be null.
 */
package com.norroro.mobile.feature.room.common.dialog

import com.pelnemex.xchat_core.bean.TurntableDetails

interface TurntableDialogCallback {
    fun onStart()
    fun onStop()
    fun onRetry()
    fun onTurntableDetails(outTurntableDetails: TurntableDetails?)
    fun onClose()
    fun onGoldUpdated(gold: Int)
    fun onSpinFinished()
}
