/*
 * An image view showing the room game icon that forwards taps to a registered
 * RoomGamePanelClickListener. With no listener registered, a tap does nothing.
 */
package com.norroro.mobile.feature.room.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.norroro.mobile.utils.SingleClickListener
import com.lmlite.mobile.R

class GameView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

  private var panelClickListener : RoomGamePanelClickListener?  = null

  init {
    setImageResource(R.drawable.ic_live_msg_game)
    // The listener is read at click time, so setOnRoomGamePanelClick may be called any time after
    // construction.
    setOnClickListener(object : SingleClickListener() {
      override fun singleClick(v: View?) {
        panelClickListener?.let {
          it.onPanelClick()
        }
      }
    })
  }

  fun setOnRoomGamePanelClick(panelClick: RoomGamePanelClickListener) {
    this.panelClickListener =  panelClick
  }

  interface RoomGamePanelClickListener {
    fun onPanelClick()
  }

}
