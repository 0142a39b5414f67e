/*
 * Binds one VIP-level row: the level badge, a horizontal list of that level's online users, and a
 * text shown instead of the list when there are none. Each bind builds a fresh adapter, and taps
 * on a user are forwarded to the delegate together with the whole level item and the tapped
 * position.
 */
package com.norroro.mobile.feature.old

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewHolder2
import listener.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.bean.IOnlineUsersVipItemUIModel
import com.norroro.mobile.bean.OnlineUsersVipLevelItemUIModel
import com.norroro.mobile.utils.getColor
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemOnlineUsersVipRideBodyBinding

class BodyViewHolder(private val mBinding: ItemOnlineUsersVipRideBodyBinding) :
    BaseViewHolder2(mBinding.root) {

    companion object {
        private fun notifyItemClick(
            delegate: ItemClickListener<IOnlineUsersVipItemUIModel>?,
            itemUIModel: OnlineUsersVipLevelItemUIModel,
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            i: Int
        ) {
            // Passes the level item, not the tapped user; with a null delegate a tap does nothing.
            delegate?.onItemClick(itemUIModel, i, "")
        }
    }

    fun bind(
        itemUIModel: OnlineUsersVipLevelItemUIModel,
        delegate: ItemClickListener<IOnlineUsersVipItemUIModel>?
    ) {
        // Clears the old drawable first, since a recycled holder may still show a previous row's
        // image.
        mBinding.vipLevelImageView.setImageDrawable(null)
        mBinding.vipLevelImageView.setVipLevel(itemUIModel.vipLevel)

        mBinding.vipExclusiveTextView.setVipText(
            itemUIModel.vipLevel,
            mBinding.root.context.getString(R.string.s_1420_waiting_for_you),
            getColor(itemView.resources, R.color.color_ff4c4c4c)
        )

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // toMutableList copies the users, so the adapter list is separate from the model's.
        val adapter = OnlineVipUsersAdapter(itemUIModel.users.toMutableList())
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            notifyItemClick(delegate, itemUIModel, baseQuickAdapter, view, i)
        }
        mBinding.recyclerView.adapter = adapter

        // Exactly one view shows: no users gives the text, otherwise the list.
        if (itemUIModel.users.isEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.vipExclusiveTextView.visibility = View.VISIBLE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.vipExclusiveTextView.visibility = View.GONE
        }
    }
}
