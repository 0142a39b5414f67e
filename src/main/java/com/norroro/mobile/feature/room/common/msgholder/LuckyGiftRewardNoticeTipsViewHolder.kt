/*
 * Shows a notice that a user won a lucky-gift reward, with a badge picked from the reward
 * proportion and a localized HTML message. bind casts the attachment directly, so it expects only
 * LuckyGiftRewardNoticeMsgAttachment messages. It first places the badge drawable according to
 * layout direction, then fills the text with the escaped nick and gift name and the proportion as
 * a whole number.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.norroro.mobile.extend.setLeftDrawable
import com.norroro.mobile.extend.setRightDrawable
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemRoomChatLuckyGiftRewardNoticeTipsBinding
import com.pelnemex.xchat_core.attachment.LuckyGiftRewardNoticeMsgAttachment
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import language.AppLanguage
import java.util.Locale

class LuckyGiftRewardNoticeTipsViewHolder private constructor(private val binding: ItemRoomChatLuckyGiftRewardNoticeTipsBinding) :
    BaseMessageViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemRoomChatLuckyGiftRewardNoticeTipsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    private fun htmlText(value: String?): String? = value?.let { TextUtils.htmlEncode(it) }

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        val attachment = chatRoomMessage.attachment as LuckyGiftRewardNoticeMsgAttachment
        // Bands below exclude their upper bound: 120 picks the 100 badge and 250 picks the 250
        // badge. Any value outside 20 to 999 uses the 1000 badge.
        val proportion = attachment.proportion.toInt()
        val tipResId = when {
            proportion in 20 until 50 -> R.drawable.ic_lucky_gift_reward_msg_20
            proportion in 50 until 100 -> R.drawable.ic_lucky_gift_reward_msg_50
            proportion in 100 until 250 -> R.drawable.ic_lucky_gift_reward_msg_100
            proportion in 250 until 500 -> R.drawable.ic_lucky_gift_reward_msg_250
            proportion in 500 until 1000 -> R.drawable.ic_lucky_gift_reward_msg_500
            else -> R.drawable.ic_lucky_gift_reward_msg_1000
        }
        // The badge goes at the trailing end of the text: on the right in left-to-right layouts
        // and on the left in right-to-left ones.
        if (RtlUtils.isRtl()) {
            binding.luckyGiftRewardNoticeTipTextView.setLeftDrawable(tipResId)
        } else {
            binding.luckyGiftRewardNoticeTipTextView.setRightDrawable(tipResId)
        }

        // Both branches use the same string resource and differ only in argument order. Simplified
        // Chinese receives nick, gift name, proportion, while other locales receive nick,
        // proportion, gift name.
        if (AppLanguage.getLocale() == Locale.SIMPLIFIED_CHINESE) {
            binding.luckyGiftRewardNoticeTipTextView.text = HtmlCompat.fromHtml(
                binding.root.context.getString(
                    R.string.s_1340_congratulations_to__,
                    htmlText(attachment.nick),
                    htmlText(attachment.giftName),
                    "" + attachment.proportion.toLong(),
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.luckyGiftRewardNoticeTipTextView.text = HtmlCompat.fromHtml(
                binding.root.context.getString(
                    R.string.s_1340_congratulations_to__,
                    htmlText(attachment.nick),
                    "" + attachment.proportion.toLong(),
                    htmlText(attachment.giftName),
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }
}
