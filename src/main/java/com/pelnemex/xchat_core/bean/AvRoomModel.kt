package com.pelnemex.xchat_core.bean

import app.network.AbstractImCallback
import app.network.ImCallbackResponse
import callback.ResultCallback
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ChatRoomManager
import com.pelnemex.xchat_core.im.ImManager
import com.pelnemex.xchat_core.im.RoomEvent

/**
 * Leaves the current voice room from outside the room screen (main screen, minimised bubble).
 */
class AvRoomModel {

    /**
     * Clears the local room data first, then asks the IM server to leave. On result code 0 the
     * room event 20 (room left) is published and [callback] succeeds; any other answer fails it.
     * Without a current room it succeeds at once.
     */
    fun exitRoom(callback: ResultCallback<String>?) {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        if (roomInfo == null) {
            callback?.onSuccess("")
            return
        }
        AvRoomDataManager.getInstance().clearRoomData()
        ChatRoomManager.getInstance().exitRoom(roomInfo.roomId, true, object : AbstractImCallback() {
            override fun onSuccessPro(response: ImCallbackResponse?) {
                if (response?.result?.errorCode == 0) {
                    ImManager.getInstance().eventSubject.onNext(RoomEvent().setEvent(20))
                    callback?.onSuccess("")
                } else {
                    callback?.onFail(response?.result?.errorCode ?: -1, response?.result?.errorMessage)
                }
            }

            override fun onError(code: Int, message: String?) {
                callback?.onFail(code, message)
            }
        })
    }
}
