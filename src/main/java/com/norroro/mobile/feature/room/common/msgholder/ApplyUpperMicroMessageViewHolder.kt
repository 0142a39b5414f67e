/*
 * Renders a chat-room request to go up on the mic as one line of text. The line shows the sender's
 * nickname, coloured by VIP level when the member has VIP status, then a space and a localized
 * phrase that can be tapped. The constructor adds a single VipExclusiveTextView to the inherited
 * bubble layout, and each bind rebuilds its whole text. A tap on the phrase goes to the adapter's
 * click listener only when the adapter is a MessageSpannableAdapter.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norroro.mobile.feature.room.common.adapter.MessageSpannableAdapter
import com.norroro.mobile.view.VipExclusiveTextView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.ApplyUpperMicroAttachment

class ApplyUpperMicroMessageViewHolder(parent: ViewGroup) :
    UserMessageViewHolder(parent) {

    private val messageView: VipExclusiveTextView

    init {
        messageView = VipExclusiveTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textDirection = View.TEXT_DIRECTION_LOCALE
            textSize = 12f
            setTextColor(Color.WHITE)
        }
        bubbleLayout.addView(messageView)
    }

    // Consumes clicks on the text outside the clickable span without any action
    private fun onTextClick(view: View) {
    }

    /**
     * Colours start..end with the VIP level colour from VipExclusiveTextView, falling back to
     * white. A negative bound skips the span instead of letting setSpan fail.
     */
    private fun applyVipColor(
        vipId: Int,
        spannableStringBuilder: SpannableStringBuilder,
        start: Int,
        end: Int
    ) {
        val color = VipExclusiveTextView.getColorForLevel(vipId, Color.WHITE)
        val nickSpan = ForegroundColorSpan(color)
        if (start >= 0 && end >= 0) {
            spannableStringBuilder.setSpan(
                nickSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        // Ensure ImChatRoomMember is taken from attachment before generic binding
        val attachment = chatRoomMessage.attachment
        if (attachment is ApplyUpperMicroAttachment) {
            attachment.imChatRoomMember?.let { chatRoomMessage.imChatRoomMember = it }
        }
        super.bind(chatRoomMessage)
        val tv = messageView
        // createViewHolder pairs this holder with MESSAGE_TYPE_APPLY_UPPER_MICRO; any other
        // attachment class here throws ClassCastException.
        val msgAttachment = chatRoomMessage.attachment as ApplyUpperMicroAttachment
        val imMember = chatRoomMessage.imChatRoomMember
        val sourceNick = imMember.nick
        val spannableStringBuilder = SpannableStringBuilder("")
        spannableStringBuilder.append(sourceNick)
        // The builder starts empty, so the nickname range is 0 up to its length; for example, nick
        // "Ann" gives 0..3.
        if (imMember.isVipStatus) {
            applyVipColor(
                imMember.vipId,
                spannableStringBuilder,
                spannableStringBuilder.length - sourceNick.length,
                spannableStringBuilder.length
            )
        }
        val coupleInfo = tv.context.getString(R.string.s_request_connect_mic)
        spannableStringBuilder.append(" ").append(coupleInfo)
        // The clickable range covers only the phrase after the space. With nick "Ann" and a
        // 10-character phrase the text is 14 long, so the span runs 4..14.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    (bindingAdapter as? MessageSpannableAdapter)?.clickListener?.onApplyUpperMicroClick()
                }

                // Not calling super.updateDrawState keeps the phrase from taking the default link
                // colour and underline, so it is drawn in color_ffee60D5 instead.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(tv.context, R.color.color_ffee60D5)
                    ds.linkColor = 0
                }
            },
            spannableStringBuilder.toString().length - coupleInfo.length,
            spannableStringBuilder.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.setOnClickListener { onTextClick(it) }
    }

}
