/*
 * Predicate that matches a queue entry whose index in the shared micQueueInfos is not among the
 * seats the UI model currently counts.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.norroro.mobile.feature.room.voicechat.view.MicrophoneSeatsUiModel
import com.pelnemex.xchat_core.bean.RoomQueueInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager

private class SeatOutOfRangeFilter(
    private val uiModel: MicrophoneSeatsUiModel,
) : (RoomQueueInfo) -> Boolean {
    override fun invoke(it: RoomQueueInfo): Boolean {
        val seatIndex = uiModel.microphoneSeatsType.seatCount
        // With seatCount 8, indexes 0 to 7 do not match, but 8, or a negative index such as -1,
        // does.
        val nowIndex = AvRoomDataManager
            .getInstance()
            .micQueueInfos.indexOfValue(it)
        // Matches queue entries whose position lies outside the current seat count.
        return nowIndex !in 0..< seatIndex
    }
}
