/*
 * Shows a turntable win notice with the winner's escaped nickname and gold amount, parsed as HTML,
 * and tags the view with its message.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.RoomTurntableAttachment

class SystemTipsOfFullTurntableGameMessageViewHolder(private val parent: ViewGroup) : SystemTipsMessageViewHolder(parent) {
    override fun bind(chatRoomMessage: ChatRoomMessage) {
        // Registered before the early returns, so the click is set even when the attachment or its
        // details are missing; those returns leave the previous text and tag in place.
        addOnClickListener(binding.tvContent.id)
        val vipExclusiveTextView = binding.tvContent
        val attachment =
            (chatRoomMessage.attachment as? RoomTurntableAttachment) ?: return
        val turntableDetail = attachment.turntableDetails ?: return
        vipExclusiveTextView.tag = chatRoomMessage
        vipExclusiveTextView.text = HtmlCompat.fromHtml(
            vipExclusiveTextView.context.getString(
                R.string.turntable_win_tip2,
                TextUtils.htmlEncode(turntableDetail.nick.orEmpty()),
                turntableDetail.gold.toString()
            ),
            0
        )
    }
}
