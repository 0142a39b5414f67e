/*
 * Feeds check-in day models to a RecyclerView: setItems replaces the backing list, and each bind
 * passes the model at that position to a holder inflated from the daily check-in item layout.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.erban.databinding.ItemDailyCheckInListBinding

class CheckInListAdapter : RecyclerView.Adapter<CheckInViewHolder>() {

    private val items: ArrayList<CheckInItemUIModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInViewHolder {
        val binding = ItemDailyCheckInListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckInViewHolder, position: Int) {
        holder.bind(this.items[position])
    }

    override fun getItemCount(): Int = this.items.size

    fun setItems(list: List<CheckInItemUIModel>) {
        this.items.clear()
        this.items.addAll(list)
        // The list is replaced without a diff, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
