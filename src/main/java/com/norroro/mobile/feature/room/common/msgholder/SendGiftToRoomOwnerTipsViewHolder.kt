/*
 * Shows the message content as a tip in the gift-to-owner layout and reports taps to the adapter's
 * click listener through onGiftTipClick.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norroro.mobile.feature.room.common.adapter.MessageSpannableAdapter
import com.pelnemex.erban.databinding.ItemRoomChatSendGiftToRoomOwnerTipsBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage

class SendGiftToRoomOwnerTipsViewHolder private constructor(private val binding: ItemRoomChatSendGiftToRoomOwnerTipsBinding) : BaseMessageViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemRoomChatSendGiftToRoomOwnerTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        // Visibility is set on each bind, so a reused view shows the text whatever state it was
        // left in.
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContent.text = chatRoomMessage.content
        // The adapter and its listener are looked up when tapped, so nothing happens unless the
        // holder belongs to a MessageSpannableAdapter with a listener set.
        binding.tvContent.setOnClickListener {
            if ((bindingAdapter as? MessageSpannableAdapter)?.clickListener != null) {
                (bindingAdapter as? MessageSpannableAdapter)?.clickListener?.onGiftTipClick()
            }
        }
    }
}
