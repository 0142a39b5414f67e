/*
 * Object used as a predicate that accepts every RoomQueueInfo, whatever its contents.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.pelnemex.xchat_core.bean.RoomQueueInfo

internal object AudioRoomDetailFragmentStartAudioRoomInnerPk4 :
    (RoomQueueInfo) -> Boolean {
    override fun invoke(it: RoomQueueInfo) = true
}
