/*
 * Binds the user's dress-up rows into the shared product card layout, switching the card's parts
 * between the header look and an item look. selectedPosition indexes data, with -1 meaning no row;
 * setting it redraws every row, and hasHeaderSelected reads it back against the data.
 */
package com.norroro.mobile.feature.dressupmall.user

import android.view.View
import androidx.databinding.DataBindingUtil
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemDressUpMallProductsBinding
import dimens.Dimens2

/**
 * The user's own dress-ups in the mall product card. The header row stands for wearing none and
 * shows the card's empty look. The row at [selectedPosition] is drawn selected.
 */
class UserDressUpAdapter : BaseQuickAdapter<UserDressUp, BaseViewHolder>(R.layout.item_dress_up_mall_products) {

    var selectedPosition: Int = -1
        set(value) {
            field = value
            // A full redraw reaches both the previously and the newly selected rows without
            // tracking the old index.
            notifyDataSetChanged()
        }

    /** Whether the selected row is the header row. */
    fun hasHeaderSelected(): Boolean = data.getOrNull(selectedPosition)?.isHeader == true

    override fun convert(helper: BaseViewHolder, item: UserDressUp) {
        // Reuses a binding already attached to the view, else binds one.
        val binding = DataBindingUtil.getBinding<ItemDressUpMallProductsBinding>(helper.itemView) ?: ItemDressUpMallProductsBinding.bind(helper.itemView)
        // Subtracting the header view count turns the holder's adapter position into an index into
        // data, the same scale as selectedPosition.
        val position = helper.bindingAdapterPosition - headerLayoutCount
        binding.a.visibility = if (item.isHeader) View.INVISIBLE else View.VISIBLE
        binding.d.visibility = if (item.isHeader) View.VISIBLE else View.GONE
        binding.f.visibility = if (!item.isHeader && item.t.isVoice) View.VISIBLE else View.GONE
        binding.c.setBackgroundResource(
            if (position == selectedPosition) R.drawable.bg_dress_up_home_selected else R.drawable.bg_daily_task_activity_view
        )
        // The header row loads no image and sets no text.
        if (!item.isHeader) {
            binding.e.loadImage(
                helper.itemView.context,
                item.t.picUrl,
                Dimens2.size50DpAlt,
                Dimens2.size50DpAlt,
                placeholderResId = R.drawable.ic_user_avatar_placeholder,
                errorResId = R.drawable.ic_user_avatar_placeholder
            )
            binding.j.text = item.t.productName
            binding.h.text = PriceFormatter.formatter().format(item.t.unitPrice)
        }
    }
}
