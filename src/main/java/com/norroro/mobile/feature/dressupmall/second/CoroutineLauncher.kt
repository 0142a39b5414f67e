/*
 * Drives one product grid. As a lifecycle observer it attaches a paging adapter with three columns
 * on create and detaches it on destroy. Paged records come in through submitPagingData, which also
 * moves the selection back to the first row. The adapter keeps the selected row index; a tap moves
 * it, redraws the old and new rows and reports the product to the listener given through
 * setPagingListener. getSelectedItem turns the selected record into a BestSellerItem tagged with
 * this grid's product type.
 */
package com.norroro.mobile.feature.dressupmall.second

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import app.shop.BestSellerItem
import app.shop.DressUpRecord
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import com.norroro.mobile.feature.dressupmall.listener.DressUpHostListener
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemDressUpMallProductsBinding
import dimens.Dimens2

/**
 * The paged mall products of one type in a three-column grid. A tap selects a product and shows it
 * in the paging listener (mode 2 renew for a bought product, 3 purchase).
 */
class CoroutineLauncher(private val list: RecyclerView, private val productsType: Int) : DefaultLifecycleObserver {

    val adapter = ProductsAdapter()

    override fun onCreate(owner: LifecycleOwner) {
        list.layoutManager = GridLayoutManager(list.context, 3)
        list.adapter = adapter
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the adapter lets the RecyclerView drop its rows once the owner is destroyed.
        list.adapter = null
    }

    fun submitPagingData(lifecycle: Lifecycle, pagingData: PagingData<DressUpRecord>) {
        // Set before the new data arrives, so the first record of the new stream is the one drawn
        // selected and returned by getSelectedItem.
        adapter.selectedPosition = 0
        adapter.submitData(lifecycle, pagingData)
    }

    /** The selected product as bought or sent, or null when the list has none. */
    fun getSelectedItem(): BestSellerItem? {
        // Reads the loaded records of the current snapshot; getOrNull yields null for an empty
        // list or an index past the loaded items, and then nothing is built.
        val record = adapter.snapshot().items.getOrNull(adapter.selectedPosition) ?: return null
        return BestSellerItem(
            record.discount,
            record.hasVggPic,
            record.ifDiscount,
            record.picUrl,
            record.productId,
            record.days,
            record.productName,
            productsType,
            record.unitPrice,
            record.vggUrl,
            record.voiceUrl ?: "",
            record.isVoice,
            record.isPurchased
        )
    }

    inner class ProductsAdapter : PagingDataAdapter<DressUpRecord, ProductViewHolder>(DIFF) {

        var selectedPosition = 0
        private var pagingListener: DressUpHostListener? = null

        fun setPagingListener(listener: DressUpHostListener) {
            pagingListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dress_up_mall_products, parent, false)
            return ProductViewHolder(view).also { holder ->
                holder.itemView.setOnClickListener {
                    // The position is read at tap time, since a holder is reused for other rows
                    // after it is created.
                    val position = holder.bindingAdapterPosition
                    val item = getItem(position) ?: return@setOnClickListener
                    // Tapping the row already selected does nothing, so the listener is not told
                    // again.
                    if (position == selectedPosition) return@setOnClickListener
                    val old = selectedPosition
                    selectedPosition = position
                    // Both rows are rebound so the old one loses and the new one gains the
                    // selected background. Example: with row 0 selected, a tap on row 4 redraws
                    // rows 0 and 4 and reports mode 2 if that record is purchased, else 3.
                    notifyItemChanged(old)
                    notifyItemChanged(position)
                    // For product type 2 an empty picture url is sent, and a null vapUrl becomes
                    // an empty string.
                    pagingListener?.showProductState(
                        if (productsType == 2) "" else item.realUrl,
                        item.isVgg,
                        item.vapUrl.orEmpty(),
                        item.isVap,
                        productsType,
                        if (item.isPurchased) 2 else 3,
                        item.isNotForSale
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val item = getItem(position) ?: return
            holder.bind(item, position == selectedPosition)
        }
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemDressUpMallProductsBinding.bind(itemView)

        fun bind(item: DressUpRecord, selected: Boolean) {
            binding.a.visibility = View.VISIBLE
            binding.d.visibility = View.GONE
            binding.f.visibility = if (item.isVoice) View.VISIBLE else View.GONE
            binding.c.setBackgroundResource(if (selected) R.drawable.bg_dress_up_home_selected else R.drawable.bg_daily_task_activity_view)
            binding.e.loadImage(
                itemView.context,
                item.picUrl,
                Dimens2.size50DpAlt,
                Dimens2.size50DpAlt,
                placeholderResId = R.drawable.ic_user_avatar_placeholder,
                errorResId = R.drawable.ic_user_avatar_placeholder
            )
            binding.j.text = item.productName
            binding.h.text = PriceFormatter.formatter().format(item.unitPrice * 3)
        }
    }

    private companion object {
        /**
         * Records with the same productId are the same row; a row is redrawn only when the new
         * record is not equal to the old one.
         */
        val DIFF = object : DiffUtil.ItemCallback<DressUpRecord>() {
            override fun areItemsTheSame(oldItem: DressUpRecord, newItem: DressUpRecord) =
                oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: DressUpRecord, newItem: DressUpRecord) =
                oldItem == newItem
        }
    }
}
