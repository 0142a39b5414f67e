/*
 * Lists charm values for each mic seat, with one row per seat in roomInfo.micNum. Each display
 * position is turned into a real mic position, which selects the queue entry. CharmViewHolder
 * receives both positions.
 */
package room.seats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.erban.databinding.DialogAudioCharmListItemBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager

class CharmListAdapter : RecyclerView.Adapter<CharmViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharmViewHolder {
        return CharmViewHolder(
            DialogAudioCharmListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CharmViewHolder, position: Int) {
        // The real position may differ from the row index; CharmViewHolder shows a lock icon when
        // it is -1.
        val realMicPosition = AvRoomDataManager.getInstance().convertMicPosition(position)
        holder.bind(
            AvRoomDataManager.getInstance().getQueueInfoAt(realMicPosition),
            realMicPosition,
            position
        )
    }

    /**
     * Shows no rows when no room info is loaded.
     */
    override fun getItemCount(): Int = AvRoomDataManager.getInstance().roomInfo?.micNum ?: 0

    /**
     * Each row's id is simply its position.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
