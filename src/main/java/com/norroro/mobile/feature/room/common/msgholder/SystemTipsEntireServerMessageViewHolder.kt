/*
 * Renders server-wide broadcast tips made of colored text segments, with game and PK variants.
 * bind leaves the view unchanged unless the attachment is a CustomFullServiceAttachment. It then
 * resets drawables and background, restyles for game or PK, picks each segment's text for the app
 * language captured at construction, and builds the rich text through
 * BillingManager.buildRichText. The click handler reads the same attachment to choose one
 * destination in a fixed order.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.norroro.mobile.extend.clearDrawables
import com.norroro.mobile.extend.setLeftDrawable
import com.norroro.mobile.extend.setRightDrawable
import com.norroro.mobile.feature.room.common.adapter.MessageSpannableAdapter
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.BillingManager
import com.pelnemex.erban.libcommon.utils.CollectionUtils
import com.pelnemex.xchat_core.attachment.CustomFullServiceAttachment
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import language.AppLanguage

class SystemTipsEntireServerMessageViewHolder(parent: ViewGroup) : SystemTipsMessageViewHolder(parent) {
    /**
     * Read once per holder, so a language change after the holder is created is not seen by its
     * later binds.
     */
    private val locale = LanguageUtils.getAppContextLanguage()

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        val attachment = (chatRoomMessage.attachment as? CustomFullServiceAttachment) ?: return
        val vipExclusiveTextView = binding.tvContent
        // Cleared first because the game and PK branches add an icon, and a reused view would
        // otherwise keep it on a plain tip.
        vipExclusiveTextView.clearDrawables()
        vipExclusiveTextView.setBackgroundResource(R.drawable.shape_room_message_bg)
        // isGame is tested first, so an attachment flagged both game and PK gets the game styling;
        // plain tips keep the base background set just above.
        if (attachment.isGame) {
            vipExclusiveTextView.background = ResourceUtils.getDrawable(R.drawable.bg_msg_game_tips)
            // The icon goes on the left in RTL and on the right otherwise, so it sits after the
            // text in reading order.
            if (AppLanguage.isRtl()) {
                vipExclusiveTextView.setLeftDrawable(R.drawable.ic_live_msg_game)
            } else {
                vipExclusiveTextView.setRightDrawable(R.drawable.ic_live_msg_game)
            }
            vipExclusiveTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).toInt()
            // Horizontal padding only; at density 3, 10dp is 30px per side, and vertical padding
            // is 0.
            vipExclusiveTextView.setPadding(padding, 0, padding, 0)
        } else if (attachment.isPk) {
            vipExclusiveTextView.background = ResourceUtils.getDrawable(R.drawable.bg_pk_mode_message)
            if (AppLanguage.isRtl()) {
                vipExclusiveTextView.setLeftDrawable(R.drawable.ic_pk_msg_flag)
            } else {
                vipExclusiveTextView.setRightDrawable(R.drawable.ic_pk_msg_flag)
            }
            vipExclusiveTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).toInt()
            vipExclusiveTextView.setPadding(padding, 0, padding, 0)
        }
        val vipTextList = attachment.getFullService()
        // A null or empty list returns after styling, with the text and click listener cleared.
        if (CollectionUtils.isEmpty(vipTextList)) {
            vipExclusiveTextView.text = ""
            vipExclusiveTextView.setOnClickListener(null)
            return
        }
        val list: MutableList<Map<String, Any>> = java.util.ArrayList()
        for (vipText in vipTextList) {
            val map: MutableMap<String, Any> = HashMap(2)
            // Text in the app language, falling back to the default string
            val string = when {
                "en".equals(locale.language, ignoreCase = true) -> vipText.en ?: vipText.string
                "ar".equals(locale.language, ignoreCase = true) -> vipText.ar ?: vipText.string
                "in".equals(locale.language, ignoreCase = true) -> vipText.`in` ?: vipText.string
                "pt".equals(locale.language, ignoreCase = true) -> vipText.pt ?: vipText.string
                "ru".equals(locale.language, ignoreCase = true) -> vipText.ru ?: vipText.string
                "es".equals(locale.language, ignoreCase = true) -> vipText.es ?: vipText.string
                else -> vipText.en ?: vipText.string
            }
            map["string"] = string
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so one
            // bad segment stops the whole bind.
            map["color"] = Color.parseColor(vipText.color)
            list.add(map)
        }
        vipExclusiveTextView.text = BillingManager.buildRichText(list)
        // Order matters: a positive roomUid wins over gameDetail, which wins over isLuckyPulls; if
        // none apply, the tap does nothing.
        vipExclusiveTextView.setOnClickListener {
            if (attachment.roomUid > 0L) {
                (bindingAdapter as? MessageSpannableAdapter)?.clickListener?.onPkRoomClick(attachment.roomUid)
            } else if (attachment.gameDetail != null) {
                (bindingAdapter as? MessageSpannableAdapter)?.clickListener?.onFullServiceClick(attachment.gameDetail)
            } else if (attachment.isLuckyPulls) {
                (bindingAdapter as? MessageSpannableAdapter)?.clickListener?.onLuckyPullsClick()
            }
        }
    }
}
