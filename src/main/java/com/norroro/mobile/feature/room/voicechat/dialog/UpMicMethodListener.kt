/*
 * Receives the mic method chosen in ChooseUpMicMethodDialog, 1 or 2.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

interface UpMicMethodListener {
    fun onUpMicTypeSelected(micType: Int)
}
