package com.norroro.mobile.feature.room.voicechat.dialog

/**
 * The choices of the room exit dialog: report the room, keep it running in the background
 * (minimize), or leave it.
 */
interface RoomExitDelegate {
    fun onReportRoomClicked()

    fun onMinimizeRoomClicked()

    fun onExitRoomClicked()
}
