/*
 * Callback that delivers a LiveRoomInfo.
 */
package com.norroro.mobile.view

import com.pelnemex.xchat_core.bean.LiveRoomInfo

interface RoomInfoCallback {
    fun onRoomInfo(roomInfo: LiveRoomInfo)
}
