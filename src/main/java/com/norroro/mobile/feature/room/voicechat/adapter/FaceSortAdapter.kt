/*
 * Binds a list of strings to face rows and marks one selected row. The icon and VIP tag depend
 * only on the row position, not on the string. setSelectedPosition stores the index and redraws
 * every row, so only that row's background stays visible.
 */
package com.norroro.mobile.feature.room.voicechat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R

class FaceSortAdapter(data: List<String>?) : BaseQuickAdapter<String?, BaseViewHolder>(
    R.layout.layout_face_sort_item,
    data
) {

    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private var mSelectedPos: Int = 0

    companion object {}

    override fun convert(
        helper: BaseViewHolder,
        item: String?
    ) {
        if (item == null) return

        // Position 1 gets the dynamic icon and every other position gets the other face icon, so a
        // three-item list shows other, dynamic, other.
        val typeRes = when (helper.adapterPosition) {
            1 -> {//动态
                R.drawable.ic_dynamic_nobile_face
            }

            else -> {//本模
                R.drawable.ic_lenmo_face
            }
        }

        // The background shows only on the selected row, and the VIP tag is hidden only at
        // position 2.
        helper.setVisible(R.id.background, mSelectedPos == helper.adapterPosition)
            .setImageResource(R.id.iv_type, typeRes)
            .setGone(R.id.dt_vip_tag, helper.adapterPosition == 2)
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPos = position
        // Rebinds all rows, because the previously selected row must also lose its background.
        notifyDataSetChanged()
    }

    /**
     * Counts only the data items, so any header or footer views are not included in the count.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
