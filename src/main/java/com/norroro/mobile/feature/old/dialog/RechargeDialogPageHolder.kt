/*
 * Drives a three-column grid of ChargeBean products with one selected item at a time, and reports
 * each selection to a listener. onInitialize builds the grid once. setProducts fills it and
 * preselects the first item, and taps then move the selection. This page has no banner, and the
 * listener must be set before setProducts to hear the initial pick.
 */
package com.norroro.mobile.feature.old.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norroro.mobile.component.AnalyticsLogger
import com.norroro.mobile.component.BaseLifecycleHolder
import com.norroro.mobile.feature.old.adapter.RechargeDialogAdapter
import com.norroro.mobile.widget.GridSpacingItemDecoration
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentDialogRechargeBinding
import com.pelnemex.xchat_core.bean.ChargeBean

class RechargeDialogPageHolder(
    private val binding: FragmentDialogRechargeBinding,
) : BaseLifecycleHolder(
    containerView = binding.root,
), BaseQuickAdapter.OnItemClickListener {

    private var productSelectedListener: ((ChargeBean) -> Unit)? = null
    private val rechargeAdapter = RechargeDialogAdapter()

    // Separate from ChargeProductPageHolder's counter, so the two pages track selection apart.
    // Each instance keeps its own.
    private var selectedPosition = 0

    override fun onInitialize() {
        super.onInitialize()
        setupProductList()
    }

    fun setProductSelectedListener(listener: ((ChargeBean) -> Unit)?) {
        productSelectedListener = listener
    }

    fun setProducts(productData: List<ChargeBean>) {
        // An empty list selects nothing and calls no listener. Coin art follows the index: 1 to 4
        // are each distinct, and every other index, 0 included, gets the 1500 drawable.
        selectedPosition = 0
        productData.onEachIndexed { index, item ->
            if (index == 0) {
                item.isSelected = true
                productSelectedListener?.invoke(item)
            }
            item.coinsRes = when (index) {
                1 -> R.drawable.ic_recharge_coins_7500
                2 -> R.drawable.ic_recharge_coins_30000
                3 -> R.drawable.ic_recharge_coins_75000
                4 -> R.drawable.ic_recharge_coins_150000
                else -> R.drawable.ic_recharge_coins_1500
            }
        }
        rechargeAdapter.setNewData(productData)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        selectedPosition = 0
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // A repeat tap on the selected cell is ignored, so an item never flips itself off.
        if (selectedPosition == position) {
            return
        }
        AnalyticsLogger.logEventWithParams("click_recharge")
        // Flipping assumes the stored index is the only selected item. For example, with 1
        // selected, tapping 4 turns 1 off, turns 4 on, reports 4 and stores it.
        val selectedItem = adapter.getItem(selectedPosition)
        if (selectedItem is ChargeBean) {
            selectedItem.isSelected = !selectedItem.isSelected
            adapter.notifyItemChanged(selectedPosition)
        }
        val targetItem = adapter.getItem(position)
        if (targetItem is ChargeBean) {
            targetItem.isSelected = !targetItem.isSelected
            adapter.notifyItemChanged(position)
            productSelectedListener?.invoke(targetItem)
            selectedPosition = position
        }
    }

    private fun setupProductList() {
        // Guards against adding a second decoration and wiring clicks twice if initialization runs
        // again.
        if (binding.recyclerView.adapter != null) {
            return
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics,
                ).toInt(),
                false
            )
        )
        binding.recyclerView.adapter = rechargeAdapter
        // Without an animator, the two notifyItemChanged calls redraw their cells at once.
        binding.recyclerView.itemAnimator = null
        rechargeAdapter.onItemClickListener = this
    }
}
