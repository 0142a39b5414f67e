/*
 * Picks the seat layout type for a room's microphone display, either from the mic count in
 * RoomInfo or from a fixed default.
 */
package com.norroro.mobile.feature.room.voicechat.view

import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.pelnemex.xchat_core.bean.RoomInfo

data class MicrophoneSeatsUiModel(
    val microphoneSeatsType: MicrophoneSeatsType
) {
    override fun toString(): String {
        return "MicrophoneSeatsViewWrapperUIModel(microphoneSeatsType=$microphoneSeatsType)"
    }

    companion object {
        fun defaultModel(): MicrophoneSeatsUiModel {
            return MicrophoneSeatsUiModel(MicrophoneSeatsType.SeatsOf8)
        }

        /**
         * Takes the first MicrophoneSeatsType whose seatCount equals roomInfo.micNum. A micNum
         * that no type declares falls back to SeatsOf10, not to the SeatsOf8 used by defaultModel.
         */
        fun fromRoomInfo(roomInfo: RoomInfo): MicrophoneSeatsUiModel {
            val seatType = MicrophoneSeatsType.values().firstOrNull { type ->
                type.seatCount == roomInfo.micNum
            } ?: MicrophoneSeatsType.SeatsOf10

            return MicrophoneSeatsUiModel(seatType)
        }
    }
}
