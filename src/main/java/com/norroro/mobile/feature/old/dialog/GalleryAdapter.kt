/*
 * Shows PurchasableItemUIModel entries in a RecyclerView and reports taps by position to an
 * OnGiftSelectedListener. Each bound item view carries its position as a tag, which the click
 * handler reads back. A tap does not change the selection by itself; the highlighted item changes
 * only when updateSelection is called, and that rebinds every row.
 */
package com.norroro.mobile.feature.old.dialog

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.bean.PurchasableItemUIModel
import com.norroro.mobile.utils.weak
import com.norroro.mobile.view.PurchasableItemViewHolder
import com.lmlite.mobile.R
import io.reactivex.disposables.CompositeDisposable

open class GalleryAdapter(
    delegate: OnGiftSelectedListener,
    private val compositeDisposable: CompositeDisposable
) : RecyclerView.Adapter<PurchasableItemViewHolder>() {

    var delegate: OnGiftSelectedListener? by weak()

    /**
     * Index of the highlighted item; -1 means none, because no position matches it.
     */
    private var selectedPosition = -1
    /**
     * The items shown. A new list redraws the gallery.
     */
    var items = ArrayList<PurchasableItemUIModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        this.delegate = delegate
    }

    private fun onItemClick(view: View) {
        // A view without an Int tag under this id is ignored.
        val position = view.getTag(R.id.id_item_position) as? Int ?: return
        delegate?.onItemSelected(position)
    }

    override fun onBindViewHolder(holder: PurchasableItemViewHolder, position: Int) {
        val itemUIModel = items[position]
        // Written on every bind, so a recycled row that was selected before is cleared.
        itemUIModel.isSelected = selectedPosition == position
        holder.bind(itemUIModel)
        holder.itemView.setTag(R.id.id_item_position, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasableItemViewHolder {
        val holder = PurchasableItemViewHolder(parent.context)
        holder.itemView.setOnClickListener { onItemClick(it) }
        return holder
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(newPosition: Int) {
        selectedPosition = newPosition
        notifyDataSetChanged()
    }
}
