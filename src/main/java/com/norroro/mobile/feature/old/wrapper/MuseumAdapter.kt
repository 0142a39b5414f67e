/*
 * Shows a fixed list of GridListItemUIModel as image cells in a RecyclerView. The inner view
 * holder reads the adapter's data by position at bind time. The list passed in is therefore the
 * only source for item count and contents. The class is open so it can be subclassed.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.WrapperBaseMuseumItemBinding
import dimens.Dimens2
import app.image.loadImage

open class MuseumAdapter(
    val data: List<GridListItemUIModel>
) : RecyclerView.Adapter<MuseumAdapter.MuseumViewHolder>() {

    inner class MuseumViewHolder(
        itemBinding: WrapperBaseMuseumItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private val binding: WrapperBaseMuseumItemBinding
        private val defaultSize = Dimens2.size50DpAlt

        init {
            binding = itemBinding
        }

        fun bind(position: Int) {
            val count = data[position].count
            // The badge appears only for a count above 1; a count of 0 or 1 hides it.
            if (count > 1) {
                binding.countBadgeView.visibility = View.VISIBLE
                binding.countTextView.text = count.toString()
            } else {
                binding.countBadgeView.visibility = View.GONE
            }
            var v = data[position].loadSize
            // A loadSize of 0 or less, which is the default, uses Dimens2.size50DpAlt for both
            // width and height.
            if (v <= 0) {
                v = defaultSize
            }
            binding.ivItem.loadImage(
                binding.root.context,
                data[position].url,
                v,
                v,
                R.drawable.ic_room_cover_placeholder,
                R.drawable.ic_room_cover_placeholder,
            )
        }
    }

    override fun onBindViewHolder(holder: MuseumViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuseumViewHolder {
        // With clipChildren false, the RecyclerView lets cells draw outside their own bounds.
        parent.clipChildren = false
        parent.clipChildren = false

        val itemBinding = WrapperBaseMuseumItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MuseumViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
