/*
 * Routes red-packet attachments by their first code into RoomEvents that carry the packet info,
 * while a message whose attachment is another type or has no packet info produces nothing.
 */
package im.handler

import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.RoomEvent
import com.pelnemex.xchat_core.im.attachment.RoomRedPackageAttachment
import im.strategy.ImStrategy

/**
 * 发送或者接收到红包时的处理
 */
class RedPacketHandler : ImStrategy {

    companion object {
        @JvmStatic
        fun create() = RedPacketHandler()
    }

   override fun handleMessage(message: ChatRoomMessage) {
        val attachment = (message.attachment as? RoomRedPackageAttachment) ?: return
        val packet = attachment.roomRedPackageInfo ?: return
        when (attachment.first) {
            // Only this code also saves the message, and it does so after the event is emitted.
            100038 -> {
                messageProcessor().onNext(RoomEvent().setEvent(128).setRedPackageInfo(packet))
                saveMessage(message)
            }
            100039 -> {
                messageProcessor().onNext(RoomEvent().setEvent(129).setRedPackageInfo(packet))
            }
            else -> {
                //不是当前房间的就不更新UI
                if (!AvRoomDataManager.getInstance().isNotCurrentRoom(message.room_id)) {
                    // Any other code emits event 130 only when the manager does not report the
                    // message's room_id as a different room.
                    messageProcessor().onNext(RoomEvent().setEvent(130).setRedPackageInfo(packet))
                }
            }
        }
    }
}
