/*
 * Adapter for a pager in which each page is one list of grid items, shown in its own nested
 * RecyclerView. The outer adapter holds only the list of pages. Each bind attaches a new
 * MuseumAdapter built from that page's list. setData swaps the whole page list and redraws every
 * page, because no per-page change is worked out.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.erban.databinding.WrapperBaseMuseumBinding

open class MuseumPageAdapter(mData: MutableList<List<GridListItemUIModel>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pages: MutableList<List<GridListItemUIModel>> = mData
        private set

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MuseumPageViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WrapperBaseMuseumBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MuseumPageViewHolder(binding)
    }

    fun setData(newData: MutableList<List<GridListItemUIModel>>) {
        pages = newData
        notifyDataSetChanged()
    }

    inner class MuseumPageViewHolder(private val binding: WrapperBaseMuseumBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.recyclerView.adapter = MuseumAdapter(pages[position])
        }
    }
}
