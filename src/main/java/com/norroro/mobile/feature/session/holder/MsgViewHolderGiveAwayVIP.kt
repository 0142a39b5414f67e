/*
 * Renders a gifted-VIP message in a chat list. inflateContentView looks up the views and saves the
 * description's original text colours. bindContentView then mirrors the description and VIP medal
 * for received versus sent messages and restores or whitens the text colour. It also sets both the
 * medal level and the description text from the attachment's vipId, and shows a button that opens
 * a VIP web page only for received messages.
 */
package com.norroro.mobile.feature.session.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.blankj.utilcode.util.StringUtils
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.norroro.mobile.view.VipLevelMedalView
import com.lmlite.mobile.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.pelnemex.xchat_core.attachment.GiveAwayVIPAttachment

import dimens.WebPageUrls

class MsgViewHolderGiveAwayVIP(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    private lateinit var vipImage: VipLevelMedalView
    private lateinit var btnGo: TextView
    private lateinit var container: ConstraintLayout
    private lateinit var des: TextView
    /**
     * Captured once from the freshly inflated layout, before any bind changes the colour. This
     * lets a received message restore the original colour after the holder previously showed a
     * sent message in white.
     */
    private lateinit var desDefaultColors: ColorStateList

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_give_away_vip
    }

    override fun inflateContentView() {
        vipImage = findViewById(R.id.tv_vip_image)
        btnGo = findViewById(R.id.btn_go)
        container = findViewById(R.id.container)
        des = findViewById(R.id.tv_vip_des)
        desDefaultColors = des.textColors
    }

    override fun bindContentView() {
        // Mirror the order of text and medal for received and sent messages
        val constraintSet = ConstraintSet()
        // Both branches set all four horizontal ends of des and vipImage, so the previous bind's
        // arrangement never carries over.
        constraintSet.clone(container)
        if (isReceivedMessage()) {
            des.setTextColor(desDefaultColors)
            // Received order is container start, des, vipImage, container end. The two-way link
            // between des and vipImage chains them.
            constraintSet.connect(des.id, ConstraintSet.START, container.id, ConstraintSet.START)
            constraintSet.connect(des.id, ConstraintSet.END, vipImage.id, ConstraintSet.START)
            constraintSet
                .connect(vipImage.id, ConstraintSet.START, des.id, ConstraintSet.END)
            constraintSet.connect(vipImage.id, ConstraintSet.END, container.id, ConstraintSet.END)
        } else {
            // Sent order puts vipImage first, then des.
            constraintSet.connect(vipImage.id, ConstraintSet.START, container.id, ConstraintSet.START)
            constraintSet
                .connect(des.id, ConstraintSet.START, vipImage.id, ConstraintSet.END)
            constraintSet.connect(des.id, ConstraintSet.END, container.id, ConstraintSet.END)
            constraintSet
                .connect(vipImage.id, ConstraintSet.END, des.id, ConstraintSet.START)
            // Sent messages use white text; received ones keep the layout's colour.
            des.setTextColor(Color.WHITE)
        }
        constraintSet.applyTo(container)
        // This cast throws ClassCastException if the message carries a different attachment type.
        val attachment = message.attachment as GiveAwayVIPAttachment
        vipImage.setVipLevel(attachment.vipId)
        // The same vipId fills the format argument of the string resource, so the text and the
        // medal always show the same level.
        des.text = StringUtils.getString(R.string.s_1620_ive_thoughtfully_gifted_you_vip, attachment.vipId)
        btnGo.visibility = if (isReceivedMessage()) View.VISIBLE else View.GONE
        // Setting the listener on every bind replaces the previous one.
        btnGo.setOnClickListener {
            CommonWebViewActivity.start(this.context, WebPageUrls.buildUrl("vip"))
        }
    }
}
