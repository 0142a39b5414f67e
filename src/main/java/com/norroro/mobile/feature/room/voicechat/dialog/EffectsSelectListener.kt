package com.norroro.mobile.feature.room.voicechat.dialog

import room.seats.SoundEffectsInfo

/**
 * Called with the SoundEffectsInfo that was chosen.
 */
interface EffectsSelectListener {
    fun onEffectsSelected(effects: SoundEffectsInfo)
}
