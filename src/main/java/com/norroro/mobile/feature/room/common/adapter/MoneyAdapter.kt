/*
 * Shows selectable money amounts for the turntable and highlights the one equal to gold. A click
 * stores the amount in gold and in MMKV under the MONEY key, redraws all rows so the highlight
 * moves, then notifies the weakly held callback.
 */
package com.norroro.mobile.feature.room.common.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.feature.room.common.TurntableKey
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.MmkvUtil

class MoneyAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.list_item_turan_money
) {

    var gold: String = "0"
    var _delegate: MoneyCallback? by weak()

    override fun convert(helper: BaseViewHolder, item: String?) {
        // Null or empty entries are not bound at all.
        if (item.isNullOrEmpty()) return

        helper.setText(R.id.tv_num, item)
        helper.setBackgroundColor(
            R.id.ll_item_root,
            ContextCompat.getColor(
                mContext,
                if (gold == item) R.color.color_340070 else R.color.color_ff365aff
            )
        )

        helper.itemView.setOnClickListener {
            gold = item
            MmkvUtil.put(TurntableKey.MONEY.value, gold)
            notifyItemRangeChanged(0, itemCount)
            _delegate?.onMoneySelected(gold)
        }
    }

    override fun getItemId(position: Int): Long {
        // Amounts must be numeric strings, because toLong throws NumberFormatException otherwise.
        return data[position].toLong()
    }

}
