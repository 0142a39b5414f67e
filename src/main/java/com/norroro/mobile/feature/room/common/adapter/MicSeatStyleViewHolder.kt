/*
 * Renders one seat-style card: the seat count from its type, the title text, and a background
 * picked by selection.
 */
package com.norroro.mobile.feature.room.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemMicroSeatStyleBinding

/**
 * 麦位样式切换时，具体div的UI界面渲染
 */
class MicSeatStyleViewHolder(private val binding: ItemMicroSeatStyleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(itemUIModel: MicSeatTypeItem) {
        binding.tvSeatCount.text = itemUIModel.microphoneSeatsType.seatCount.toString()
        binding.tvTitle.text = itemUIModel.title
        // Both branches set a background, so a recycled card never keeps the previous item's
        // selected outline.
        val bgResId = if (itemUIModel.selected)
            R.drawable.shape_corners_14_solid_f1f1f1_stoke_1_ff9924
        else
            R.drawable.shape_corners_14_solid_f1f1f1
        binding.layoutContainer.setBackgroundResource(bgResId)
    }
}
