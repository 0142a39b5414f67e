/*
 * Forwards a message under a caller-chosen event type, running the inherited handling first and
 * then emitting the event.
 */
package im.handler

import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.RoomEvent
import im.strategy.ImStrategy

/**
 * 房间事件下一个个的处理
 */
class RoomEventHandler : ImStrategy {

    override fun handleMessageWithType(message: ChatRoomMessage, roomEvent: Int) {
        super.handleMessageWithType(message, roomEvent)
        messageProcessor().onNext(RoomEvent().setEvent(roomEvent).setChatRoomMessage(message))
    }
}
