/*
 * Shows a fixed list of string pairs as centered black text rows in a RecyclerView and reports
 * taps to a listener. The item count and the binding both read the constructor list directly. Each
 * row's position is written into its view tag at bind time, and on click it is read back to find
 * the pair that is handed to clickListener.
 */
package com.norroro.mobile.feature.old.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak

class PairListAdapter(
    private val items: List<Pair<String, String>>,
    itemCallback: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }
    }
) : ListAdapter<String, TextViewHolder>(itemCallback) {

    // May be null; a click then does nothing, because onItemClicked calls it with a safe call.
    var clickListener by weak<ItemClickListener>()

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        // The tag must be set here, since onItemClicked has no other way to map the clicked view
        // back to its pair.
        holder.itemView.tag = position
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        return TextViewHolder(
            AppCompatTextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight
                )
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            }).apply {
            itemView.setOnClickListener {
                onItemClicked(this@PairListAdapter, it)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {

        /**
         * Row height: 40 dp, converted to pixels once when the companion is first used.
         */
        private var itemHeight = Dimens.dpToPx(40)

        // The item's position is stored in the view's tag on bind
        private fun onItemClicked(adapter: PairListAdapter, view: View) {
            // A missing or non-Int tag, such as on a row that was never bound, ends the click
            // silently.
            val position = view.tag as? Int ?: return
            adapter.clickListener?.onItemSelected(adapter.items[position])
        }
    }

    interface ItemClickListener {

        fun onItemSelected(item: Pair<String, String>)
    }
}
