/*
 * Adapts a fixed list of RoomTicketCommittedAllUsersItemUIModel to a RecyclerView. It inflates an
 * ItemRoomTicketCommittedAllUsersListBinding per row and hands each bound position's model to
 * RoomTicketCommittedAllUsersViewHolder.bind. The list is held as given, so the item count follows
 * its size.
 */
package com.norroro.mobile.feature.old.wrapper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.erban.databinding.ItemRoomTicketCommittedAllUsersListBinding

class RoomTicketCommittedAdapter(
    private val itemUIModels: List<RoomTicketCommittedAllUsersItemUIModel>
) : RecyclerView.Adapter<RoomTicketCommittedAllUsersViewHolder>() {
    override fun onBindViewHolder(holder: RoomTicketCommittedAllUsersViewHolder, position: Int) {
        holder.bind(itemUIModels[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoomTicketCommittedAllUsersViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val itemBinding = ItemRoomTicketCommittedAllUsersListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoomTicketCommittedAllUsersViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = itemUIModels.size
}
