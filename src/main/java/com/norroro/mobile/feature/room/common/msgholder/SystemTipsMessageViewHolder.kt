/*
 * Base holder for plain system tips: it inflates the shared tips layout, exposes its binding to
 * subclasses, and sets the text color and content in bind. RoomInfoCardTipsMessageViewHolder,
 * SystemTipsEntireServerMessageViewHolder and SystemTipsOfFullTurntableGameMessageViewHolder
 * override bind without calling it.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemRoomChatSystemTipsBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage

open class SystemTipsMessageViewHolder private constructor(
    open val binding: ItemRoomChatSystemTipsBinding,
) : BaseMessageViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemRoomChatSystemTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        // fontColor is used as a color resource id; 0 or a negative value falls back to
        // color_FF9924.
        if (chatRoomMessage.fontColor > 0) {
            binding.tvContent.setTextColor(ContextCompat.getColor(binding.root.context, chatRoomMessage.fontColor))
        } else {
            binding.tvContent.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_FF9924
                )
            )
        }
        binding.tvContent.text = chatRoomMessage.content
    }
}
