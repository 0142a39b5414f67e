/*
 * Shows room tags as chips, with at most one highlighted. setSelectedId stores an id and redraws
 * every row, and convert compares each tag's id with it. The label text comes from nameAr in
 * right-to-left layouts and from nameEn otherwise.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.utils.RtlUtils
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.RoomTagInfo

class RoomTagAdapter(
    data: MutableList<RoomTagInfo>, private val tagType: Int = TAG_TYPE_DEFAULT
) : BaseQuickAdapter<RoomTagInfo, BaseViewHolder>(R.layout.item_room_tag, data) {

    /**
     * 0 means nothing has been chosen, but a tag whose id is 0 also matches it.
     */
    private var selectedId: Long = 0

    /**
     * With selectedId 0, the default type highlights the row at position 0, while tagType 1
     * highlights nothing until an id is set.
     */
    override fun convert(helper: BaseViewHolder, item: RoomTagInfo) {
        val ivTag = helper.getView<ImageView>(R.id.iv_tag)
        ivTag.loadImage(mContext, item.icon, 0, 0)

        if (RtlUtils.isRtl()) {
            helper.setText(R.id.tv_tag_name, item.nameAr.toString())
        } else {
            helper.setText(R.id.tv_tag_name, item.nameEn.toString())
        }

        // With nothing selected, the first tag counts as selected for the default tag type
        if (selectedId == item.id || (selectedId == 0L && helper.layoutPosition == 0 && tagType == TAG_TYPE_DEFAULT)) {
            helper.setBackgroundRes(R.id.ll_tag, R.drawable.bg_item_room_tag_select)
            helper.setTextColor(R.id.tv_tag_name, Color.WHITE)
        } else {
            // The unselected style is set explicitly so that a recycled, previously selected row
            // loses its highlight.
            helper.setBackgroundRes(R.id.ll_tag, R.drawable.bg_item_home_tab)
            helper.setTextColor(R.id.tv_tag_name, ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }

    /**
     * A full redraw is needed because the old and new selected rows are found only by comparing
     * ids in convert.
     */
    fun setSelectedId(id: Long) {
        this.selectedId = id
        notifyDataSetChanged()
    }

    /**
     * Both constants are private, so outside callers pass tagType as a plain Int, and any value
     * other than 0 turns off the first-row fallback.
     */
    companion object {
        private const val TAG_TYPE_DEFAULT = 0
        private const val TAG_TYPE_ALT = 1
    }
}
