/*
 * Shows strings with one row selected by position. The selected row shows its tv_background view
 * and a dark text colour, and every other row hides that view and uses white text.
 * setSelectedPosition moves the selection and redraws all rows.
 */
package com.norroro.mobile.feature.room.common.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R

class SelectItemAdapter(private var selectedPosition: Int = 0) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_select_item_red_package_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.apply {
            // The selection is stored by index, so the default 0 selects the first row, and a
            // value such as -1 matches no row.
            setGone(R.id.tv_background, selectedPosition == helper.bindingAdapterPosition)
            setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, if (selectedPosition == helper.bindingAdapterPosition) R.color.color_ff154820 else R.color.white))
            setText(R.id.tv_content, item)
        }
    }

    fun setSelectedPosition(selectPosition: Int) {
        this.selectedPosition = selectPosition
        // Every row is redrawn so the old selection clears, for example moving from 0 to 2 updates
        // both rows.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * The id equals the position, so inserting an item shifts the ids of all items after it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
