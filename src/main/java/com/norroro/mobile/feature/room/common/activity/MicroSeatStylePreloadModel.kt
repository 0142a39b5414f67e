/*
 * Holds a microphone seat layout type for preloading seat styles without a room, picked at random
 * or matched to a room's mic count.
 */
package com.norroro.mobile.feature.room.common.activity

import android.os.Parcelable
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.pelnemex.xchat_core.bean.RoomInfo
import kotlinx.parcelize.Parcelize

/**
 * 麦位预下载专用的模型，不需要绑定roomInfo
 */
@Parcelize
data class MicroSeatStylePreloadModel(
    var currentMicroSeatType: MicrophoneSeatsType = MicrophoneSeatsType.SeatsOf10,
) : Parcelable {
    companion object {
        fun random() = MicroSeatStylePreloadModel(MicrophoneSeatsType.values().random())
        /**
         * A micNum of 0 falls back to the ten-seat type; first throws NoSuchElementException if no
         * type has that seatCount.
         */
        fun createFromRoomInfo(roomInfo: RoomInfo): MicroSeatStylePreloadModel =
            MicroSeatStylePreloadModel(MicrophoneSeatsType.values().first { if (roomInfo.micNum == 0) it.seatCount == 10 else it.seatCount == roomInfo.micNum })
    }
}
