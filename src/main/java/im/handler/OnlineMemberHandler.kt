/*
 * Stores the online-member list from an OnlineMemberAttachment in AvRoomDataManager, then emits
 * event 127, while other attachment types are ignored without any event.
 */
package im.handler

import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.RoomEvent
import com.pelnemex.xchat_core.im.attachment.OnlineMemberAttachment
import im.strategy.ImStrategy

/**
 * 在线的观众
 */
class OnlineMemberHandler : ImStrategy {

    override fun handleMessage(message: ChatRoomMessage) {
        val attachment = message.attachment as? OnlineMemberAttachment ?: return
        // The list is stored before emitting so listeners read the new list.
        AvRoomDataManager.getInstance().setOnlineMembers(attachment.onlineMembers)
        messageProcessor().onNext(RoomEvent().setEvent(127))
    }
}
