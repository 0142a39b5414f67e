/*
 * Shows a ColumnItem row with three clickable views, each reporting its own fixed code (1, 2 or 4)
 * to the ColumnClickListener given at construction.
 */
package app.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.feature.dressupmall.listener.ColumnClickListener
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemDressUpMallHomeColumnBinding
import com.drakeet.multitype.ItemViewBinder

class ColumnDelegate(private val listener: ColumnClickListener) :
    ItemViewBinder<ColumnItem, ColumnDelegate.ColumnViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ColumnViewHolder {
        val view: View = inflater.inflate(R.layout.item_dress_up_mall_home_column, parent, false)
        return ColumnViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: ColumnViewHolder,
        item: ColumnItem,
    ) {
        // Each bind sets fresh listeners, replacing any left from an earlier bind of a recycled
        // holder; the bound item itself is never read.
        viewHolder.binding.b.setOnClickListener { this.listener.onColumnClick(1) }
        viewHolder.binding.c.setOnClickListener { this.listener.onColumnClick(2) }
        viewHolder.binding.a.setOnClickListener { this.listener.onColumnClick(4) }
    }

    class ColumnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Kept public so onBindViewHolder can reach the row's views.
         */
        val binding = ItemDressUpMallHomeColumnBinding.bind(itemView)
    }
}
