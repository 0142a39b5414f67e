/*
 * Pages a fixed list of existing views through a RecyclerView: each holder is an empty full-size
 * FrameLayout, and binding moves the view for that position into it.
 */
package com.norroro.mobile.feature.room.common.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ViewListAdapter(private val views: List<View>) : RecyclerView.Adapter<ViewListAdapter.ViewHolder>() {

    class ViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FrameLayout(parent.context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }

    override fun getItemCount() = views.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            this as FrameLayout
            // A recycled holder may still contain another position's view, and a view may have
            // only one parent, so the target view is also taken out of any former holder;
            // otherwise addView would throw.
            removeAllViews()
            (views[position].parent as? ViewGroup)?.removeView(views[position])
            addView(views[position])
        }
    }
}
