/*
 * Callbacks for starting, stopping and resetting a sound effect.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

interface EffectActionListener {

    fun onEffectStart()

    fun onEffectStop()

    fun onEffectReset()
}
