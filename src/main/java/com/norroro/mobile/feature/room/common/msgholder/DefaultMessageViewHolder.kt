/*
 * Renders system-style room chat messages as one styled text view inside the bubble that
 * UserMessageViewHolder provides. bind lets the parent fill the shared parts first, resets the
 * text colour to white, and then, for sendMessageReport messages, picks a formatter from the
 * attachment's first and second codes. Each formatter takes one of two approaches. Some chain
 * BillingManager rich-text maps, each pairing a text with a colour, and join them with
 * buildRichText. Others build a SpannableStringBuilder and colour or bold character ranges through
 * setColorSpan and setStyleSpan.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.view.VipExclusiveTextView
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.BillingManager
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.attachment.BurstGiftAttachment
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment
import com.pelnemex.xchat_core.im.attachment.LightUpRoomAttachment
import com.pelnemex.xchat_core.im.attachment.RoomLuckyBagAttachment
import com.pelnemex.xchat_core.im.attachment.RoomQueueMsgAttachment
import com.pelnemex.xchat_core.im.attachment.RoomRuleAttachment
import com.pelnemex.xchat_core.im.attachment.RoomTipAttachment

/**
 * <p> 消息布局 </p>
 */
class DefaultMessageViewHolder(
    private val parentView: ViewGroup
) : UserMessageViewHolder(parentView) {
    /**
     * The holder reuses this one text view for every message it binds. It wraps its content,
     * follows the locale's text direction and uses 12sp text, since setting textSize on a TextView
     * is in sp.
     */
    private val contentView: VipExclusiveTextView = VipExclusiveTextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textDirection = View.TEXT_DIRECTION_LOCALE
        textSize = 12f
    }

    /**
     * The view is added once at construction rather than in bind, so a recycled holder does not
     * stack extra text views inside bubbleLayout.
     */
    init {
        bubbleLayout.addView(contentView)
    }

    /**
     * Builds seven segments in list order: a white lead-in, attachment.nick in yellow
     * (0xFFFFD800), a white connective, attachment.sendNick in yellow, a white verb phrase, the
     * bracketed gift name in yellow and a white count.
     */
    private fun setBurstGiftText(
        tvContent: TextView,
        attachment: BurstGiftAttachment
    ) {
        val list: MutableList<HashMap<String, Any>> = ArrayList()
        var map = BillingManager.getRichTextMap(StringUtils.getString(R.string.s_mystery_broke_out), Color.WHITE)
        list.add(map)
        map = BillingManager.getRichTextMap(attachment.nick, 0xFFFFD800.toInt())
        list.add(map)
        StringUtils.getString(R.string.s_send_unexpected_gift_get)
        map = BillingManager.getRichTextMap(StringUtils.getString(R.string.s_pass), Color.WHITE)
        list.add(map)
        map = BillingManager.getRichTextMap(attachment.sendNick, 0xFFFFD800.toInt())
        list.add(map)
        map = BillingManager.getRichTextMap(StringUtils.getString(R.string.s_send_unexpected_gift_get), Color.WHITE)
        list.add(map)
        // The gift name is wrapped in full-width brackets and the count is prefixed with X. For
        // example, giftName Rose and giftNum 3 give 【Rose】 followed by X3.
        map = BillingManager.getRichTextMap("【" + attachment.giftName + "】", 0xFFFFD800.toInt())
        list.add(map)
        map = BillingManager.getRichTextMap("X" + attachment.giftNum, Color.WHITE)
        list.add(map)
        tvContent.text = BillingManager.buildRichText(list)
    }

    private fun setLightUpText(
        emojiTextView: TextView,
        attachment: LightUpRoomAttachment
    ) {
        // An empty nickname falls back to a fixed name. The spans cover the first nick.length
        // characters, so the nickname is expected at the start of the formatted string.
        val nick = if (StringUtils.isEmpty(attachment.nick)) "Lami" else attachment.nick
        // The formatted text is copied into a SpannableStringBuilder so spans can be attached. The
        // colour and bold spans share one range, so a 5-character nick gets both on indexes 0–4,
        // and the rest of the text keeps the view's white.
        val builder = StringBuilder(emojiTextView.context.getString(R.string.lights_up_the_room, nick))
        val builder1 = SpannableStringBuilder(builder)
        setColorSpan(builder1, 0, nick.length, R.color.color_fffec633)
        setStyleSpan(builder1, 0, nick.length, StyleSpan(Typeface.BOLD))
        emojiTextView.setText(builder1)
    }

    /**
     * Picks one of two follow-the-host strings, for second 21 or 22, with the nick as the format
     * argument. It then colours and bolds the first nick.length characters, which assumes the nick
     * opens the formatted string.
     */
    private fun setRoomTipText(
        tvContent: TextView,
        roomTipAttachment: RoomTipAttachment
    ) {
        var string = ""
        if (roomTipAttachment.second == 21) {
            string =
                context.getString(R.string.s_s_followed_the_host, roomTipAttachment.nick)
        } else if (roomTipAttachment.second == 22) {
            string = context.getString(
                R.string.empty_s_s_followed_the_host1,
                roomTipAttachment.nick
            )
        }
        val builder = SpannableStringBuilder(string)
        setColorSpan(
            builder,
            0,
            roomTipAttachment.nick.length,
            R.color.color_fffec633
        )
        setStyleSpan(
            builder,
            0,
            roomTipAttachment.nick.length,
            StyleSpan(Typeface.BOLD)
        )
        tvContent.text = builder
    }

    /**
     * Uses the attachment's ready-made msg text unchanged. The cast relies on bind having matched
     * first 32 and second 3.
     */
    private fun setLuckyBagText(attachment: IMCustomAttachment, tvContent: TextView) {
        val luckyBag = attachment as RoomLuckyBagAttachment
        val builder = SpannableStringBuilder(luckyBag.msg)
        // The leading nick.length characters get color_ffff2544, which assumes msg starts with the
        // nick.
        setColorSpan(builder, 0, luckyBag.nick.length, R.color.color_ffff2544)
        // The end index is exclusive, so this colours the three characters that begin ten from the
        // end. A 30-character msg gets indexes 20, 21 and 22 coloured. This relies on every
        // lucky-bag msg having a fixed-length tail.
        setColorSpan(
            builder,
            builder.length - 10,
            builder.length - 7,
            R.color.color_ffff2544
        )
        tvContent.text = builder
    }

    /**
     * Resolves the colour resource against the holder's context on each call and spans [start,
     * end). SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the colour.
     */
    private fun setColorSpan(
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        colorRes: Int
    ) {
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Uses the same range rule as setColorSpan. Callers pass a fresh StyleSpan each time, because
     * setting a span object that is already attached to the same text moves it rather than adding
     * a second one.
     */
    private fun setStyleSpan(
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        styleSpan: StyleSpan
    ) {
        builder.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Always starts with a system-message label, formatted with an empty argument, in translucent
     * white (0x8AFFFFFF). For second 153–156 it appends the actor's role in white, then the
     * matching action phrase in translucent white. The role reads room owner when uid is the owner
     * account and admin otherwise. Any other second yields only the label.
     */
    private fun setRoomQueueText(
        second: Int,
        roomQueueMsgAttachment: RoomQueueMsgAttachment,
        tvContent: TextView
    ) {
        val uid = roomQueueMsgAttachment.uid
        val text: String = if (AvRoomDataManager.getInstance()
                .isRoomOwnerAccount(uid)
        ) StringUtils.getString(R.string.s_room_owner) else StringUtils.getString(
            R.string.s_admin
        )
        val list: MutableList<HashMap<String, Any>> = ArrayList()
        var map = BillingManager.getRichTextMap(
            StringUtils.getString(R.string.s_system_message, ""),
            0x8AFFFFFF.toInt()
        )
        list.add(map)
        when (second) {
            153 -> {
                map = BillingManager.getRichTextMap(text, Color.WHITE)
                list.add(map)
                map = BillingManager.getRichTextMap(
                    StringUtils.getString(R.string.s_opened_the_room_typing),
                    0x8AFFFFFF.toInt()
                )
                list.add(map)
            }
            154 -> {
                map = BillingManager.getRichTextMap(text, Color.WHITE)
                list.add(map)
                map = BillingManager.getRichTextMap(
                    StringUtils.getString(R.string.s_closed_the_room_typing),
                    0x8AFFFFFF.toInt()
                )
                list.add(map)
            }
            155 -> {
                map = BillingManager.getRichTextMap(text, Color.WHITE)
                list.add(map)
                map = BillingManager.getRichTextMap(
                    StringUtils.getString(R.string.s_the_room_small_gift_effects_are_closed),
                    0x8AFFFFFF.toInt()
                )
                list.add(map)
            }
            156 -> {
                map = BillingManager.getRichTextMap(text, Color.WHITE)
                list.add(map)
                map = BillingManager.getRichTextMap(
                    StringUtils.getString(R.string.s_the_room_small_gift_effects_are_opend),
                    0x8AFFFFFF.toInt()
                )
                list.add(map)
            }
        }
        tvContent.text = BillingManager.buildRichText(list)
    }

    /**
     * The base bind runs first. Resetting the colour to white here clears the rule colour that a
     * recycled view may still carry from an earlier rule message.
     */
    override fun bind(chatRoomMessage: ChatRoomMessage) {
        super.bind(chatRoomMessage)
        contentView.setTextColor(Color.WHITE)
        // Only the sendMessageReport route is formatted, compared without regard to case.
        if ("sendMessageReport".equals(chatRoomMessage.route, ignoreCase = true)) {
            val attachment = chatRoomMessage.attachment
            // Dispatches on attachment.first and then attachment.second. The casts in these
            // branches assume the attachment class matches its code, while the rule branch checks
            // the type with is before using it.
            if (attachment.first == 2) {
                if (attachment.second == 21 || attachment.second == 22) {
                    setRoomTipText(contentView, attachment as RoomTipAttachment)
                }
            } else if (attachment.first == 4) { //规则
                if (attachment is RoomRuleAttachment) {
                    contentView.setTextColor(ContextCompat.getColor(context, R.color.room_rule_color))
                    contentView.text = attachment.rule
                }
            } else if (attachment.first == 31) { //爆出神秘礼物
                setBurstGiftText(contentView, attachment as BurstGiftAttachment)
            } else if (attachment.first == 8) { //房间队列消息
                val second = attachment.second
                setRoomQueueText(second, attachment as RoomQueueMsgAttachment, contentView)
            } else if (attachment.first == 32) {
                if (attachment.second == 3) {
                    setLuckyBagText(attachment, contentView)
                }
            } else if (attachment.first == 55) {
                setLightUpText(contentView, attachment as LightUpRoomAttachment)
            }
        }
    }

}
