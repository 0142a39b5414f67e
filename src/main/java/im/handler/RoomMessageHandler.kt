/*
 * Emits every room message as event 131 without inspecting its attachment or saving it.
 */
package im.handler

import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.RoomEvent
import im.strategy.ImStrategy

class RoomMessageHandler : ImStrategy {

    override fun handleMessage(message: ChatRoomMessage) {
        messageProcessor().onNext(RoomEvent().setEvent(131).setChatRoomMessage(message))
    }
}
