package com.norroro.mobile.feature.room.voicechat.dialog

import com.pelnemex.xchat_core.im.attachment.RoomEggUpdate

/**
 * Told when the room's egg (the floating room reward) changes.
 */
interface RoomEggUpdateListener {
    fun onRoomEggUpdate(roomEggUpdate: RoomEggUpdate?)
}
