/*
 * Shows the tip that a CP pair went up on the mic, reusing the system-tips row and restyling its
 * content view. The view gets its own background and an icon on the leading side, left for
 * left-to-right languages and right otherwise. Both nicknames are HTML-escaped before they fill
 * the localized template, which is then parsed as HTML.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.ResourceUtils
import com.norroro.mobile.extend.setLeftDrawable
import com.norroro.mobile.extend.setRightDrawable
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.LoverUpMicAnimAttachment
import language.AppLanguage

class CoupleUpMicTipsMessageViewHolder(parent: ViewGroup) :
    SystemTipsMessageViewHolder(parent) {

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        val tv = binding.tvContent
        tv.background = ResourceUtils.getDrawable(R.drawable.bg_cp_up_mic_tips)

        if (!AppLanguage.isRtl()) {
            tv.setLeftDrawable(R.drawable.ic_cp_up_mic_tips)
        } else {
            tv.setRightDrawable(R.drawable.ic_cp_up_mic_tips)
        }
        tv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        val attachment = (chatRoomMessage.attachment) as LoverUpMicAnimAttachment
        val result = tv.context.getString(
            R.string.s_1540_sweet_cp_,
            htmlEncodeNick(attachment.firstNick),
            htmlEncodeNick(attachment.secondNick)
        )
        tv.text = HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * A null nickname stays null rather than failing.
     */
    private fun htmlEncodeNick(nick: String?): String? = nick?.let { TextUtils.htmlEncode(it) }
}
