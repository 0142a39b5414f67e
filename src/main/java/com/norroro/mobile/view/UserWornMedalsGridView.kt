/*
 * Shows a list of medal image URLs as a grid. Each bind call installs a fresh adapter over the
 * list and sets the column count from the list's length.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import dimens.Dimens2
import app.image.loadImage

class UserWornMedalsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RecyclerView(context, attrs) {


    fun bind(data: List<String>?) {
        // A null list keeps whatever adapter and layout manager were set before.
        if (data == null) {
            return
        }
        adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_info_card_medals, data) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    (helper.getView(R.id.iv_medal) as ImageView).loadImage(
                        mContext,
                        item,
                        Dimens2.size20Dp,
                        Dimens2.size20Dp,
                    )
                }
            }
        // The column count equals the item count, with a minimum of 1 and a maximum of 10. For
        // example, 3 URLs give 3 columns in one row, 15 give 10 columns over two rows, and an
        // empty list gives 1 column.
        layoutManager = GridLayoutManager(context, (if (data.isEmpty()) 1 else data.size).let {
            if (it >= 10) 10 else it
        })

    }

}
