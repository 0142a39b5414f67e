/*
 * Renders room EXP and full-stage upgrade notices as a small card with a stage medal. bind fixes
 * the card styling, then reads either a RoomAdditionalEXPAttachment or a
 * RoomFullStageUpgradesAttachment and formats a resource string with HTML-escaped nicknames. It
 * passes the stage and that string to showStageBadge, which picks the medal, places it on the
 * trailing side and parses the string as HTML, so escaping must happen before formatting.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.feature.room.voicechat.lever.roomProfileThemeIcons
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.im.attachment.RoomAdditionalEXPAttachment
import com.pelnemex.xchat_core.im.attachment.RoomFullStageUpgradesAttachment
import language.AppLanguage

class RoomInfoCardTipsMessageViewHolder(parent: ViewGroup) : SystemTipsMessageViewHolder(parent) {
    /**
     * Pixel sizes are computed once per holder from the system display metrics and truncated by
     * toInt; at density 2.75, 35dp gives 96.25, stored as 96.
     */
    private val iconSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        35f,
        Resources.getSystem().displayMetrics,
    ).toInt()

    private val horizontalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        Resources.getSystem().displayMetrics,
    ).toInt()

    private val verticalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        5f,
        Resources.getSystem().displayMetrics,
    ).toInt()

    /**
     * super.bind is not called, so the base fontColor and plain content are never applied. With
     * any other attachment type or a null entity, only the styling changes, and the text and medal
     * stay as this reused view last showed them.
     */
    override fun bind(chatRoomMessage: ChatRoomMessage) {
        binding.tvContent.setBackgroundResource(R.drawable.bg_message_info_card_tips)
        binding.tvContent.textSize = 10f
        binding.tvContent.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
        val attachment = chatRoomMessage.attachment
        if (attachment is RoomAdditionalEXPAttachment) {
            attachment.roomAdditionalEXPEntity?.let {
                val desc: String
                // Type 3 uses its own template with the detonate level; 4, 5 and 6 name a source,
                // and any other type passes an empty source into the second template.
                if (it.addType == 3) {
                    desc = StringUtils.getString(
                        R.string.s_1601_user_,
                        escapeHtml(it.nick),
                        it.detonateLevel.toString(),
                        it.addExpNum.toInt().toString(),
                    )
                } else {
                    val source = when (it.addType) {
                        4 -> StringUtils.getString(R.string.s_1601_lucky_gifts)
                        5 -> StringUtils.getString(R.string.s_1601_gifts)
                        6 -> StringUtils.getString(R.string.s_1601_red_packets)
                        else -> ""
                    }
                    desc = StringUtils.getString(
                        R.string.empty_s_1601_user_1,
                        escapeHtml(it.nick),
                        source,
                        it.addExpNum.toInt().toString(),
                    )
                }
                showStageBadge(it.stage, desc)
            }
        } else if (attachment is RoomFullStageUpgradesAttachment) {
            attachment.roomFullStageUpgradesEntity?.let {
                val desc = StringUtils.getString(
                    R.string.s_1601_congratulations_to_,
                    escapeHtml(it.roomUserNick),
                    it.roomUserEranNo.toString(),
                    it.stage.toString(),
                    escapeHtml(it.stageName),
                    it.level.toString(),
                )
                showStageBadge(it.stage, desc)
            }
        }
    }

    /**
     * Null becomes empty, and characters such as < and & are encoded, so a nick like "<b>" reaches
     * fromHtml as "&lt;b&gt;" and shows literally.
     */
    private fun escapeHtml(value: String?): String = TextUtils.htmlEncode(value.orEmpty())

    private fun showStageBadge(stage: Int, text: String) {
        // Stages are numbered from 1; unknown stages fall back to the empty medal
        val index = stage - 1
        val icons = roomProfileThemeIcons
        val icon = if (index in icons.indices) {
            icons[index]
        } else {
            R.drawable.ic_room_medal_none
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // medal would have no size; a missing resource gives null and no icon.
        val drawable = ContextCompat.getDrawable(binding.tvContent.context, icon)?.apply {
            setBounds(0, 0, iconSize, iconSize)
        }
        // Left in RTL and right otherwise, so the medal sits after the text in reading order.
        if (AppLanguage.isRtl()) {
            binding.tvContent.setCompoundDrawables(drawable, null, null, null)
        } else {
            binding.tvContent.setCompoundDrawables(null, null, drawable, null)
        }
        binding.tvContent.setText(HtmlCompat.fromHtml(text, 0))
    }
}
