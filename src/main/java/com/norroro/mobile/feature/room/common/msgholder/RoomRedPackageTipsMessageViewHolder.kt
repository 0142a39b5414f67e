/*
 * Shows a lucky-bag creation tip naming the sender in white text, and forwards taps on it to the
 * adapter's click listener as onRedPackageClick.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lmlite.mobile.R
import com.norroro.mobile.feature.room.common.adapter.MessageSpannableAdapter
import com.pelnemex.erban.databinding.ItemRoomChatSystemTipsBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.RoomRedPackageAttachment

class RoomRedPackageTipsMessageViewHolder private constructor(private val binding: ItemRoomChatSystemTipsBinding) : BaseMessageViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemRoomChatSystemTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        // Falls back to a fixed name when the attachment is another type, its info is null or its
        // nick is null.
        binding.tvContent.text = binding.root.context.getString(
            R.string.create_lucky_bag_tips,
            (chatRoomMessage.attachment as? RoomRedPackageAttachment)?.roomRedPackageInfo?.nick ?: "Roomly"
        )
        binding.tvContent.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        // bindingAdapter is read at tap time; if it is not a MessageSpannableAdapter or has no
        // listener, the tap does nothing.
        binding.tvContent.setOnClickListener { (bindingAdapter as? MessageSpannableAdapter)?.clickListener?.onRedPackageClick() }
    }
}
