/*
 * Shows people-count strings and keeps one of them selected. A tap stores the value in
 * selectedPeople and persists it through MmkvUtil. It then redraws every row so only the row equal
 * to that string is highlighted, and finally calls the weakly held delegate.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.feature.room.common.TurntableKey
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.MmkvUtil

class PeopleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_turan_pe) {
    /**
     * Rows are matched by string equality, so with the default "0" only a row whose text is "0"
     * starts highlighted.
     */
    var selectedPeople: String = "0"
    /**
     * The delegate is held weakly, so once its owner is collected the callback in onItemClick is
     * skipped.
     */
    var _delegate by weak<PeopleCallback>()

    /**
     * The choice is saved under the PEOPLE key. All rows are redrawn so the old highlight clears,
     * and then the delegate is told.
     */
    private fun onItemClick(item: String, view: View) {
        selectedPeople = item
        MmkvUtil.put(TurntableKey.PEOPLE.value, selectedPeople)
        notifyItemRangeChanged(0, itemCount)

        _delegate?.onPeopleSelected(selectedPeople)
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null or empty item gets no text, no background and no click listener.
        if (item.isNullOrEmpty()) return
        helper.setText(R.id.tv_num, item)

        helper.setBackgroundColor(
            R.id.ll_item_root,
            ContextCompat.getColor(
                mContext,
                if (selectedPeople == item) {
                    R.color.color_340070
                } else {
                    R.color.color_ff365aff
                }
            )
        )
        // The listener is set again on each bind, so a recycled row always reports the item it
        // shows now.
        helper.itemView.setOnClickListener {
            onItemClick(item, it)
        }
    }

    /**
     * The item text is parsed as the id, so "8" gives 8, and text that is not a whole number
     * throws NumberFormatException.
     */
    override fun getItemId(position: Int): Long {
        return data[position].toLong()
    }
}
