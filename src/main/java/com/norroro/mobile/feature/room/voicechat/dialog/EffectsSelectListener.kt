package com.norroro.mobile.feature.room.voicechat.dialog

import room.seats.SoundEffectInfo

/**
 * Called with the SoundEffectInfo that was chosen.
 */
interface EffectsSelectListener {
    fun onEffectsSelected(effects: SoundEffectInfo)
}
