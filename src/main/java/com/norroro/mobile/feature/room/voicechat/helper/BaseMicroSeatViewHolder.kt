/*
 * Abstract RecyclerView holder for microphone seat rows: subclasses draw a RoomQueueInfo in bind,
 * and the seat listener is held here until releaseListener drops it.
 */
package com.norroro.mobile.feature.room.voicechat.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.feature.room.voicechat.other.RoomSeatListener
import com.pelnemex.xchat_core.bean.RoomQueueInfo

abstract class BaseMicroSeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var microItemClickListener: RoomSeatListener? = null

    abstract fun bind(item: RoomQueueInfo?, position: Int)

    /**
     * Subclasses that override this should call super so the listener reference is cleared.
     */
    open fun releaseListener() {
        microItemClickListener = null
    }

    fun getMicroItemClickListener(): RoomSeatListener? = microItemClickListener

    fun setMicroItemClickListener(listener: RoomSeatListener?) {
        microItemClickListener = listener
    }
}
