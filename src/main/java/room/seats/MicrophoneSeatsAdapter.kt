/*
 * Base adapter for the room's microphone seats. The seat count comes from the current
 * MicrophoneSeatsType, and each display position is mapped to a real mic position to find its
 * queue entry. During binding, the seat's mic number is written into that shared queue entry, so
 * later readers of mRoomMicInfo, such as MicMemberInfoFactory, see the PK camp number.
 */
package room.seats

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.feature.room.voicechat.helper.BaseMicroSeatViewHolder
import com.norroro.mobile.feature.room.voicechat.holder.RoomMemberMicrophoneSeatsItemViewHolder
import com.norroro.mobile.feature.room.voicechat.other.RoomSeatListener
import com.norroro.mobile.feature.room.voicechat.view.MicrophoneSeatsUiModel
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.pelnemex.erban.databinding.ItemRoomMemberMicrophoneSeatsBinding
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.components.PkButtonSwitch

abstract class MicrophoneSeatsAdapter(
    microphoneSeatsType: MicrophoneSeatsType
) : RecyclerView.Adapter<BaseMicroSeatViewHolder>() {

    private var listener: RoomSeatListener? = null
    private var seatsType: MicrophoneSeatsType = microphoneSeatsType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMicroSeatViewHolder {
        // Turns off clipping on the list so that seat content may draw outside each item's bounds.
        parent.clipChildren = false
        parent.clipToPadding = false

        val context: Context = parent.context
        val binding = ItemRoomMemberMicrophoneSeatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RoomMemberMicrophoneSeatsItemViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: BaseMicroSeatViewHolder, position: Int) {
        // The listener is attached on every bind, so a listener changed with setListener reaches a
        // holder the next time it is bound.
        holder.setMicroItemClickListener(listener)

        val realMicPosition = AvRoomDataManager.getInstance().convertMicPosition(position)
        val roomQueueInfo = AvRoomDataManager.getInstance().getQueueInfoAt(realMicPosition)

        if (PkButtonSwitch.isPkEnabled()) {
            // seat number inside the PK camp
            val micNumber = when (position) {
                2 -> 1
                3 -> 2
                4, 6 -> 3
                5, 7 -> 4
                else -> position + 1
            }
            roomQueueInfo?.let { it.mRoomMicInfo.setMicNumber(micNumber) }
        } else {
            // Resets the number to 0 when PK is off, so a value written earlier while PK was on
            // does not stay behind.
            roomQueueInfo?.let { it.mRoomMicInfo.setMicNumber(0) }
        }

        holder.bind(roomQueueInfo, realMicPosition)
    }

    override fun onBindViewHolder(holder: BaseMicroSeatViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are ignored, and every partial update does a full rebind.
        onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = seatsType.seatCount

    override fun getItemId(position: Int): Long = position.toLong()

    fun refresh() {
        notifyDataSetChanged()
    }

    fun setListener(listener: RoomSeatListener?) {
        this.listener = listener
    }

    fun updateUiModel(uiModel: MicrophoneSeatsUiModel) {
        // Changes only the seat type used by getItemCount; refresh() must follow so that the list
        // sees the new count.
        seatsType = uiModel.microphoneSeatsType
    }

    companion object {
        const val MAX_SEATS = 8
    }
}
