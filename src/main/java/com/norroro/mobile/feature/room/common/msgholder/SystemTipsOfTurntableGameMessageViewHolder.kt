/*
 * Renders system tip rows for turntable game messages in the room chat. bind reads the
 * RoomTurntableAttachment and picks a string resource by the attachment's first code. It sets that
 * string on the inherited tvContent view, filled with the sender nick and, for one code, the pond
 * value. The message is stored as the view's tag and the content view is registered for clicks, so
 * click handling can tell which message was tapped.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.text.TextUtils
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.RoomTurntableAttachment

class SystemTipsOfTurntableGameMessageViewHolder(parent: ViewGroup) : SystemTipsMessageViewHolder(parent) {
    private val container: ViewGroup = parent

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        addOnClickListener(binding.tvContent.id)

        val context = container.context
        val textView = binding.tvContent

        // Messages without a turntable attachment return here. The text from any earlier bind
        // stays in place, and the click listener stays registered.
        val attachment = chatRoomMessage.attachment as? RoomTurntableAttachment ?: return

        textView.tag = chatRoomMessage

        // Codes other than the three below leave the text unchanged.
        when (attachment.first) {
            100022 -> {
                // 开启
                textView.setText(
                    HtmlCompat.fromHtml(
                        context.getString(
                            R.string.turntable_create,
                            TextUtils.htmlEncode(attachment.turntableDetails.nick.orEmpty())
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            }

            100025 -> {
                // 结束游戏
                if (attachment.turntableDetails.isActive) {
                    val stringBuilder = SpannableStringBuilder()
                    stringBuilder.append(context.getString(R.string.turntable_close_tip, attachment.turntableDetails.nick))
                    // Colors the first nick.length characters of the formatted text. This path is
                    // not parsed as HTML, so the nick is not escaped.
                    stringBuilder.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFD82E")
                        ), 0, attachment.turntableDetails.nick.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    textView.setText(SpannedString(stringBuilder))
                } else {
                    textView.setText(
                        HtmlCompat.fromHtml(
                            context.getString(R.string.turntable_close_tip_a),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                }
            }

            100027 -> {
                textView.setText(
                    HtmlCompat.fromHtml(
                        context.getString(R.string.turntable_win_tip2, TextUtils.htmlEncode(attachment.turntableDetails.nick.orEmpty()), attachment.turntableDetails.pond.toString()),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            }
        }
    }
}
