/*
 * Shows the results carried by a FaceAttachment. Each FaceReceiveInfo becomes a vertical block
 * with the entry's nick on top and a row of images below, one image per result index. bind clears
 * listContainer first and skips entries with no results or with a face id that FaceManager cannot
 * resolve. Image paths come from getFacePath for each result index and load through
 * loadImageInternal. Face ids 17 and 23 get their own image sizing, margins and scaling.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.loadImageInternal
import com.norroro.mobile.utils.Dimens
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.StringUtils
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.components.face.FaceManager
import com.pelnemex.xchat_core.components.face.FaceReceiveInfo
import com.pelnemex.xchat_core.im.attachment.FaceAttachment
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment
import core.ServiceLocator

class FaceMessageViewHolder(
    private val parentView: ViewGroup
) : UserMessageViewHolder(parentView) {
    /**
     * This vertical container holds one block per shown entry. It is added to bubbleLayout once in
     * init and emptied at the start of each face bind.
     */
    private val listContainer = androidx.appcompat.widget.LinearLayoutCompat(parentContext).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = androidx.appcompat.widget.LinearLayoutCompat.VERTICAL
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        bubbleLayout.addView(listContainer)
    }

    public override fun bind(chatRoomMessage: ChatRoomMessage) {
        super.bind(chatRoomMessage)
        val attachment: IMCustomAttachment? = chatRoomMessage.attachment
        // Returns before touching the container when the attachment is not a FaceAttachment; a
        // null attachment also fails the is check.
        if (attachment !is FaceAttachment) return
        // Clearing is needed because the holder is recycled. Without it, blocks from earlier
        // messages would stay stacked above the new ones.
        listContainer.removeAllViews()
        val faceReceiveInfos: List<FaceReceiveInfo> = attachment.faceReceiveInfos
        var index = 0
        val size = faceReceiveInfos.size
        // The loop advances index by hand on both paths: the skip path increments it before
        // continue, and so does the end of a built block.
        while (index < size) {
            val faceReceiveInfo: FaceReceiveInfo = faceReceiveInfos[index]
            val faceInfo =
                ServiceLocator.getCore(FaceManager::class.java).getFaceInfoById(faceReceiveInfo.getFaceId())
            // An entry is skipped when it has no result indexes or its face id is unknown to
            // FaceManager. A message may therefore render fewer blocks than it has entries, or
            // none at all.
            if (faceReceiveInfo.getResultIndexes().size <= 0 || faceInfo == null) {
                index++
                continue
            }
            // Each shown entry gets a vertical block made of a title row holding the nick,
            // followed by a horizontal row holding an empty label and the images.
            val viewWrapper = LinearLayout(parentContext)
            viewWrapper.orientation = LinearLayout.VERTICAL
            val wrapperLayout: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            wrapperLayout.gravity = Gravity.CENTER_VERTICAL
            viewWrapper.layoutParams = wrapperLayout
            val titleWrapper = LinearLayout(parentContext)
            titleWrapper.orientation = LinearLayout.HORIZONTAL
            val titleWrapperLayout: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            wrapperLayout.gravity = Gravity.CENTER_VERTICAL
            titleWrapper.layoutParams = titleWrapperLayout
            val tvTitle = TextView(parentContext)
            tvTitle.setTextColor(ContextCompat.getColor(parentContext, R.color.white))
            // A null or empty nick becomes an empty title.
            var strNick = faceReceiveInfo.getNick()
            if (StringUtils.isEmpty(strNick)) {
                strNick = ""
            }
            tvTitle.textSize = 12f
            tvTitle.text = strNick
            val tvTitleLayout: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tvTitleLayout.gravity = Gravity.CENTER_VERTICAL
            tvTitle.layoutParams = tvTitleLayout
            titleWrapper.addView(tvTitle)
            viewWrapper.addView(titleWrapper)
            listContainer.addView(viewWrapper)
            val title = TextView(parentContext)
            title.setTextColor(ContextCompat.getColor(parentContext, R.color.white))
            title.textSize = 12f
            title.text = ""
            val contentTvLayout: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            contentTvLayout.gravity = Gravity.CENTER_VERTICAL
            title.layoutParams = contentTvLayout
            val wrapper = LinearLayout(parentContext)
            wrapper.orientation = LinearLayout.HORIZONTAL
            val wrapperParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            wrapperParams.gravity = Gravity.CENTER_VERTICAL
            wrapper.layoutParams = wrapperLayout
            wrapper.addView(title)
            // This loop variable shadows the outer counter. Here it is a result index that selects
            // which image of the face to show: results [2, 5] load getFacePath(2), then
            // getFacePath(5), side by side.
            for (index in faceReceiveInfo.getResultIndexes()) {
                val imageView = ImageView(parentContext)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                var imgLayout: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    Dimens.dpToPx(30),
                    Dimens.dpToPx(30)
                )
                imgLayout.gravity = Gravity.CENTER_VERTICAL
                val dp5 = Dimens.dpToPx(5)
                // Face 17 with two or more results shrinks each image to 22dp, crops it, and adds
                // 5dp margins on the top, right and bottom. Face 23 keeps 30dp, aligns the image
                // to the start and adds 5dp top and bottom margins. Every other face gets a 30dp
                // centred image with no margins.
                if (faceInfo.getId() == 17 && faceReceiveInfo.getResultIndexes()
                        .size > 1
                ) {
                    imgLayout = LinearLayout.LayoutParams(
                        Dimens.dpToPx(22),
                        Dimens.dpToPx(22)
                    )
                    imgLayout.setMargins(0, dp5, dp5, dp5)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                } else if (faceInfo.getId() == 23) {
                    imageView.scaleType = ImageView.ScaleType.FIT_START
                    imgLayout.setMargins(0, dp5, 0, dp5)
                }
                imageView.layoutParams = imgLayout
                wrapper.addView(imageView)
                val facePath: String = faceInfo.getFacePath(index)
                imageView.loadImageInternal(parentContext, facePath, 0, 0)
            }
            viewWrapper.addView(wrapper)
            index++
            continue
        }
    }

}
