/*
 * Shows the default microphone seat style items in a single-select grid, three per screen width. A
 * click reads the row position stored as a view tag and sets selectedPosition, which rebinds every
 * row so only that row is marked selected. It then reports the position to the weakly held
 * listener.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.feature.old.dialog.OnGiftSelectedListener
import com.norroro.mobile.utils.Dimens
import com.norroro.mobile.utils.weak
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemMicroSeatStyleBinding

class Adapter : RecyclerView.Adapter<MicSeatStyleViewHolder>() {
    val itemUIModels: List<MicSeatTypeItem> by lazy { MicSeatTypeItem.createDefaultItems() }
    /**
     * Every assignment refreshes the whole list, so both the old and the new selection redraw.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Held weakly, so it can become null once the listener is collected, and then selection is not
     * reported.
     */
    var delegate: OnGiftSelectedListener? by weak()

    fun getItem(position: Int) = itemUIModels.getOrNull(position)

    override fun onBindViewHolder(holder: MicSeatStyleViewHolder, position: Int) {
        val item = itemUIModels.getOrNull(position) ?: return
        // The click handler reads this tag back, so it has to be set on every bind.
        holder.itemView.setTag(R.id.id_item_position, position)
        item.selected = position == selectedPosition
        holder.bind(item)
    }

    override fun getItemCount() = itemUIModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicSeatStyleViewHolder {
        val b = ItemMicroSeatStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MicSeatStyleViewHolder(b)
        val itemView = holder.itemView
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40.0F,
            Resources.getSystem().displayMetrics
        ).toInt()
        // Width is the screen minus 40dp, split in three; for example, 1080px at density 3 gives
        // (1080 - 120) / 3 = 320px.
        val sw = (Dimens.screenWidth - px) / 3
        itemView.layoutParams = FrameLayout.LayoutParams(sw, ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.itemView.setOnClickListener { onItemClick(this, it) }
        return holder
    }

    private fun onItemClick(adapter : Adapter, view : View) {
        val position = view.getTag(R.id.id_item_position) as? Int
        position?.let {
            adapter.selectedPosition = it
            adapter.delegate?.onItemSelected(it)
        }
    }

}
