/*
 * Binds IM system notices into rows, choosing between a plain text layout and an image card by
 * message type and attachment. Custom messages with a NoticeAttachment show a title, a
 * description, an optional picture and, when a web link is present, a tappable hint that opens it
 * in CommonWebViewActivity. Other custom attachments get an unsupported-message text, and text
 * messages show their content. Each handled branch replaces the root click listener, and the last
 * row gets extra bottom padding.
 */
package com.norroro.mobile.feature.old.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.image.DateFormatter
import app.image.loadImage
import app.image.spToPx
import com.norroro.mobile.base.adapter.BaseBindingAdapter
import com.norroro.mobile.base.adapter.VBViewHolder
import com.norroro.mobile.feature.web.CommonWebViewActivity
import com.lmlite.mobile.R
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelnemex.erban.databinding.RecyclerviewSystemNoticeBinding
import com.pelnemex.xchat_core.attachment.NoticeAttachment

/**
 * 系统通知
 */
class SystemNoticeAdapter : BaseBindingAdapter<RecyclerviewSystemNoticeBinding, IMMessage>() {

    override fun convert(helper: VBViewHolder<RecyclerviewSystemNoticeBinding>, item: IMMessage?) {
        // A null item formats time 0. It also matches neither message-type branch below, so only
        // the time and padding are set for it.
        val time = DateFormatter.formatTime(item?.time ?: 0L, false)
        helper.binding.tvTimeSystemMessageItem.text = time

        // The safe call yields null for a null item, so reaching this branch means item is
        // non-null.
        if (item?.msgType == MsgTypeEnum.custom) {
            helper.binding.tvContentTextSystemMessageItem.visibility = View.GONE
            helper.binding.cslContainerImageSystemMessageItem.visibility = View.VISIBLE

            val attachment = item.attachment

            if (attachment is NoticeAttachment) {
                helper.binding.tvTitleImageSystemMessageItem.text = attachment.title
                helper.binding.tvDescImageSystemMessageItem.text = attachment.desc
                // The picture is shown only for a non-empty URL, loaded at 320 by 120 with 6sp
                // rounded corners. Otherwise it is hidden, so a recycled row drops the old
                // picture.
                if (!attachment.picUrl.isNullOrEmpty()) {
                    helper.binding.ivPhotoImageSystemMessageItem.visibility = View.VISIBLE
                    helper.binding.ivPhotoImageSystemMessageItem.loadImage(
                        mContext, attachment.picUrl, 320, 120,
                        R.drawable.ic_common_banner_placeholder,
                        R.drawable.ic_common_banner_placeholder,
                        cornerRadius = spToPx(6)
                    )
                } else {
                    helper.binding.ivPhotoImageSystemMessageItem.visibility = View.GONE
                }

                // Validate WebUrl
                val isWebUrlPresent = !attachment.webUrl.isNullOrBlank()
                // A null or blank webUrl hides the link hint, the divider and the arrow together.
                helper.binding.tvClickText.visibility = if (isWebUrlPresent) View.VISIBLE else View.GONE
                helper.binding.viewLineImageSystemMessageItem.visibility = if (isWebUrlPresent) View.VISIBLE else View.GONE
                helper.binding.ivEnterImageSystemMessageItem.visibility = if (isWebUrlPresent) View.VISIBLE else View.GONE
                // The listener is set either way, so it replaces one left by a previous row. It
                // opens the link only when the URL was present at bind time.
                helper.binding.root.setOnClickListener {
                    if (isWebUrlPresent) {
                        CommonWebViewActivity.start(mContext, attachment.webUrl)
                    }
                }
            } else {
                helper.binding.tvContentTextSystemMessageItem.visibility = View.VISIBLE
                helper.binding.cslContainerImageSystemMessageItem.visibility = View.GONE
                helper.binding.tvContentTextSystemMessageItem.text = mContext.getString(R.string.s_1180_the_current_version_does_not_support_this_message)
                // This empty listener replaces any web-opening listener that a recycled row may
                // still hold.
                helper.binding.root.setOnClickListener {
                }
            }
        } else if (item?.msgType == MsgTypeEnum.text) {
            helper.binding.tvContentTextSystemMessageItem.visibility = View.VISIBLE
            helper.binding.cslContainerImageSystemMessageItem.visibility = View.GONE

            helper.binding.tvContentTextSystemMessageItem.text = item.content
            helper.binding.root.setOnClickListener {
                // 不处理点击
            }
        }

        // Only the last row gets 20dp of bottom padding, and every other row is reset to 0. With a
        // null data list the target position is -1, which no row has.
        if (helper.layoutPosition == (mData?.size ?: 0) - 1) {
            helper.binding.root.setPadding(
                0, 0, 0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        } else {
            helper.binding.root.setPadding(0, 0, 0, 0)
        }
    }
}
