/*
 * A MessageView variant built around report messages, meaning those routed as sendImageReport or
 * sendTextReport. shouldShowMessage turns them down, matching the route in any case.
 * filterMessages keeps only them, matching exact case, and passes the current user's own reports
 * but others only when their content holds no sensitive word.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet

import com.norroro.mobile.utils.SensitiveWordFilter

import com.pelnemex.xchat_core.bean.ChatRoomMessage

class ReportFilterMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MessageView(context, attrs) {
    /**
     * Overridden with an empty body, so running out of messages triggers nothing here.
     */
    override fun onMessagesEmpty() {}

    override fun shouldShowMessage(chatRoomMessage: ChatRoomMessage): Boolean {
        return !"sendImageReport".equals(chatRoomMessage.route, ignoreCase = true) && !"sendTextReport".equals(
            chatRoomMessage.route, ignoreCase = true
        )
    }

    override fun filterMessages(chatRoomMessages: List<ChatRoomMessage>): List<ChatRoomMessage> {
        val filterMessages: MutableList<ChatRoomMessage> = ArrayList()
        chatRoomMessages.forEach {
            if (it.route != "ChatRoomTip") {
                if (it.route == "sendImageReport" || it.route == "sendTextReport") {
                    // A sender account equal to uid as text skips the sensitive word check; a null
                    // member goes to the check.
                    if (it.imChatRoomMember != null && it.imChatRoomMember.account == uid.toString()) {
                        filterMessages.add(it)
                    } else {
                        // Null content is checked as an empty string.
                        val result = SensitiveWordFilter.getInstance().isContaintSensitiveWord(it.content.orEmpty(), SensitiveWordFilter.minMatchTYpe, 2)
                        if (!result) {
                            filterMessages.add(it)
                        }
                    }
                }
            }
        }
        return filterMessages
    }

}
