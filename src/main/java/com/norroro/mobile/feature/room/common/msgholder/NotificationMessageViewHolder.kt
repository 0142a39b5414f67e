/*
 * Builds the room-entry line shown in a user message bubble, coloring the entering member's name
 * by VIP level. bind first lets the parent bind the message, then branches on isSpecialRoom and on
 * whether the member has a car name. With a car, both branches show the same escaped HTML driving
 * text, colored over its first nick-length characters. Without a car, the special-room branch
 * shows one of two greeting strings chosen by checkGender(1). The other branch shows the nick, a
 * space and the enter-the-room text.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.norroro.mobile.view.VipExclusiveTextView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ChatRoomMessage

/**
 * 进场
 */
class NotificationMessageViewHolder(parent: ViewGroup) : UserMessageViewHolder(parent) {

    private val parentView = parent

    /**
     * Created in code with wrap-content size, 12sp white text and locale-based text direction;
     * init adds it to the bubble after this initializer has run.
     */
    private val textView = VipExclusiveTextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        textSize = 12F
        textDirection = View.TEXT_DIRECTION_LOCALE
        setTextColor(Color.WHITE)
    }

    /**
     * Colors builder from start up to end, excluding end, with the color returned for the level,
     * passing white as the fallback argument. A negative index skips the span entirely.
     */
    private fun applyVipColor(
        vipLevel: Int,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
    ) {
        val color = VipExclusiveTextView.getColorForLevel(vipLevel, Color.WHITE)
        val foregroundColorSpan = ForegroundColorSpan(color)
        if (start >= 0 && end >= 0) {
            builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun htmlText(value: String?): String? = value?.let { TextUtils.htmlEncode(it) }

    init {
        bubbleLayout.addView(textView)
    }

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        super.bind(chatRoomMessage)

        if (isSpecialRoom()) {
            val member = chatRoomMessage.imChatRoomMember
            val carName = member.car_name
            val nick = member.nick
            val builder = SpannableStringBuilder("")
            val carTextBuilder: Spannable
            if (!TextUtils.isEmpty(carName)) {
                carTextBuilder = SpannableString.valueOf(
                    HtmlCompat.fromHtml(
                        context.getString(R.string.s_s_is_driving_, htmlText(nick), htmlText(carName)),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    ),
                )
                // The span covers indices 0 until nick.length of the rendered text. If that range
                // does not fit, setSpan throws, the exception is printed and the text is shown
                // without color.
                try {

                    val color = VipExclusiveTextView.getColorForLevel(member.vipId, Color.WHITE)
                    carTextBuilder.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        nick.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                builder.append(carTextBuilder)
            } else {
                // No span is applied in this branch, so the nick keeps the text view's white
                // color.
                if (member.checkGender(1)) {
                    builder.append(
                        textView.context
                            .getString(R.string.s_handsome_guy, nick),
                    )
                } else {
                    builder.append(
                        textView.context
                            .getString(R.string.empty_s_beauty2, nick),
                    )
                }
            }
            // The builder started empty, so it holds exactly the one driving or greeting text
            // appended above.
            textView.text = builder
        } else {
            val member = chatRoomMessage.imChatRoomMember
            val nick = member.nick
            val carName = member.car_name
            if (!TextUtils.isEmpty(carName)) {
                val carTextBuilder = SpannableString.valueOf(
                    HtmlCompat.fromHtml(
                        context.getString(R.string.s_s_is_driving_, htmlText(nick), htmlText(carName)),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    ),
                )
                try {

                    val color = VipExclusiveTextView.getColorForLevel(member.vipId, Color.WHITE)
                    carTextBuilder.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        nick.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                textView.text = carTextBuilder
            } else {
                // Example: nick "Ann" gives start 3 - 3 = 0 and end 3, so only the nick is
                // colored, and only when isVipStatus is true. The space and entry text appended
                // afterward fall outside the exclusive span.
                val builder = SpannableStringBuilder(nick)
                if (member.isVipStatus) {
                    applyVipColor(member.vipId, builder, builder.length - nick.length, builder.length)
                }
                builder.append(" ").append(context.getString(R.string.s_enter_the_room))
                textView.text = builder
            }
        }
    }
}
