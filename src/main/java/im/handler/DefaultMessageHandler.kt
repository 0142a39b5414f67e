/*
 * Fallback room-message handler that saves each message unless its attachment carries one of three
 * excluded codes, then always emits event 122 carrying the message.
 */
package im.handler

import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.RoomEvent
import im.strategy.ImStrategy

/**
 * 默认的文本消息处理
 * 这里直接给了一个房间消息的事件，可以在判断的时候放在不同的类型中，然后分开回调
 */
class DefaultMessageHandler : ImStrategy {

    override fun handleMessage(message: ChatRoomMessage) {
        // A message with no attachment is not saved but is still emitted.
        message.attachment?.let {
            when (it.first) {
                100023,
                100024,
                100026 -> {
                    //不应该保存的消息
                }
                else -> {
                    saveMessage(message)
                }
            }
        }
        messageProcessor().onNext(RoomEvent().setEvent(122).setChatRoomMessage(message))
    }
}
