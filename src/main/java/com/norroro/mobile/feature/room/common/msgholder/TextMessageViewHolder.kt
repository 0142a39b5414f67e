/*
 * Shows a plain text chat message inside the bubble built by the user header holder. Its own
 * layout is inflated without a parent and added to bubbleLayout at construction. bind lets the
 * superclass fill the header first, then writes the message text.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelnemex.erban.databinding.ItemRoomChatTextBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage

class TextMessageViewHolder(parent: ViewGroup) : UserMessageViewHolder(parent) {

    private val parentView = parent
    private var binding3: ItemRoomChatTextBinding = ItemRoomChatTextBinding.inflate(
        LayoutInflater.from(parent.context)
    )

    init {
        bubbleLayout.addView(binding3.root)
    }

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        super.bind(chatRoomMessage)

        val textView = binding3.vipExclusiveTextView

        // In special rooms the content is shown as is, even when isAitRoomMsg would otherwise
        // route it through appendContent.
        if (isSpecialRoom()) {
            var sb = SpannableStringBuilder("")
            sb.append(chatRoomMessage.content)
            textView.setText(sb)
        } else {
            var sb = SpannableStringBuilder()
            if (chatRoomMessage.isAitRoomMsg) {
                appendContent(sb, chatRoomMessage)
            } else {
                sb.append(chatRoomMessage.content)
            }
            textView.setText(sb)
        }
    }
}
