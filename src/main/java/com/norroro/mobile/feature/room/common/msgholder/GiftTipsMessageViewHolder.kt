/*
 * Renders a system tip in the room chat for a gift sent either to one target or to all mic seats,
 * picking the layout from the attachment's first value. bind dispatches to one of two private
 * binders. Each binder escapes the user-supplied names, formats a localized HTML string into the
 * text view, and loads the gift picture into the image view at a fixed square size. After binding,
 * the message is stored as the root view's tag and the root's id is registered for clicks.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import app.image.loadImageInternal
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemRoomChatSystemGiftTipsBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.GiftAttachment
import dimens.Dimens2

class GiftTipsMessageViewHolder private constructor(private val binding: ItemRoomChatSystemGiftTipsBinding) :
    BaseMessageViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemRoomChatSystemGiftTipsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    /**
     * Used as both the width and the height of the gift image request.
     */
    private val imageSize = Dimens2.size50Dp

    /**
     * Escapes HTML-special characters in names so fromHtml shows them as literal text instead of
     * parsing them as markup; a null value stays null.
     */
    private fun htmlText(value: String?): String? = value?.let { TextUtils.htmlEncode(it) }

    private fun bindGiftSent(
        tvContent: TextView,
        giftImage: AppCompatImageView,
        attachment: GiftAttachment
    ) {
        // Without receive info, neither the text nor the image is changed, so the views keep
        // whatever they showed before.
        val giftReceiveInfo = attachment.giftReceiveInfo ?: return
        // Arguments fill s_sent_mic in this order: sender nick, target nick, gift name, then the
        // gift count turned into a string.
        tvContent.text = HtmlCompat.fromHtml(
            tvContent.context
                .getString(
                    R.string.s_sent_mic,
                    htmlText(giftReceiveInfo.nick),
                    htmlText(giftReceiveInfo.targetNick),
                    htmlText(giftReceiveInfo.giftName),
                    "" + giftReceiveInfo.giftNum,
                ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val giftImageContext = giftImage.context
        giftImage.loadImageInternal(
            giftImageContext,
            giftReceiveInfo.giftUrl,
            imageSize,
            imageSize,
        )
    }

    private fun bindGiftSentAll(
        tvContent: TextView,
        giftImage: AppCompatImageView,
        attachment: GiftAttachment
    ) {
        // Same flow as bindGiftSent, but the string has no target nick: sender nick, gift name,
        // count.
        val giftReceiveInfo = attachment.giftReceiveInfo ?: return
        tvContent.text = HtmlCompat.fromHtml(
            tvContent.context
                .getString(
                    R.string.s_sent_all_mic,
                    htmlText(giftReceiveInfo.nick),
                    htmlText(giftReceiveInfo.giftName),
                    "" + giftReceiveInfo.giftNum,
                ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val giftImageContext = giftImage.context
        giftImage.loadImageInternal(
            giftImageContext,
            giftReceiveInfo.giftUrl,
            imageSize,
            imageSize,
        )
    }

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        // A message with no attachment returns here, before the tag and click registration below.
        val attachment = chatRoomMessage.attachment ?: return
        if (attachment.first == GiftAttachment.CUSTOM_MSG_GIFT) {
            // 送礼物
            bindGiftSent(
                binding.vipExclusiveTextView,
                binding.ivGiftImage,
                attachment as GiftAttachment,
            )
        } else if (attachment.first == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT) {
            // 送全部麦礼物
            bindGiftSentAll(
                binding.vipExclusiveTextView,
                binding.ivGiftImage,
                attachment as GiftAttachment,
            )
        }
        // Other attachment types still reach this point and get the tag and click registration,
        // but their text and image are left untouched.
        binding.root.tag = chatRoomMessage
        addOnClickListener(binding.root.id)
    }
}
