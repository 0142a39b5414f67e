/*
 * Contract for any view that draws the microphone seats from a MicrophoneSeatsUiModel.
 */
package com.norroro.mobile.feature.room.voicechat.view

interface MicSeatsRenderer {
    fun renderSeats(uiModel: MicrophoneSeatsUiModel)
}
