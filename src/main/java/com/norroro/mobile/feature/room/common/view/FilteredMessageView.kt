/*
 * Message list view that keeps only gift messages and leaves the empty-list hook doing nothing.
 * filterMessages removes ChatRoomTip messages and keeps the two gift attachment kinds.
 * shouldShowMessage then hides report messages of certain attachment types.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.GiftAttachment

class FilteredMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : MessageView(context, attrs) {
    override fun filterMessages(chatRoomMessages: List<ChatRoomMessage>): List<ChatRoomMessage> =
            chatRoomMessages.filter {
                // Keeps only non-tip messages whose attachment type is 3 or 12
                it.route != "ChatRoomTip" &&
                        (it.attachment?.first == GiftAttachment.CUSTOM_MSG_GIFT ||
                                it.attachment?.first == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT)
            }

    override fun onMessagesEmpty() {
        // NO-OP
    }

    /**
     * True unless the route equals sendMessageReport in any letter case and the attachment's first
     * value is 3 or 12. For example, "SENDMESSAGEREPORT" with 12 is hidden, while the same route
     * with 5 is shown.
     */
    override fun shouldShowMessage(chatRoomMessage: ChatRoomMessage): Boolean {
        return !chatRoomMessage.route.equals("sendMessageReport",
                ignoreCase = true) ||
                (chatRoomMessage.attachment.first != 3 &&
                        chatRoomMessage.attachment.first != 12)
    }
}
