/*
 * Binds one row per seat in the seat-picker grid. Row content comes from micQueueInfos at the
 * row's layout position rather than from the Int item, so the adapter's data must line up with
 * that seat data. SeatModelFactory turns each entry into a UI model, and its type picks one of
 * three looks: a locked seat, an occupied seat with the user's avatar, or a numbered empty seat
 * that is highlighted when it matches selectedPosition.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.loadImage
import seatmodel.MicroSeatUiModel
import seatfactory.SeatModelFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.view.microview.MicrophoneSeatsType
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.components.AvRoomDataManager
import dimens.Dimens2

class MicAdapter : BaseQuickAdapter<Int, BaseViewHolder>
    (R.layout.item_audio_up_mic_layout) {
    // Setting it only stores the index without notifying the adapter, so the caller must refresh
    // rows for the new highlight to appear.
    var selectedPosition = -1 // 初始化默认是-1，表示没有选中的项


    override fun convert(helper: BaseViewHolder, item: Int?) {
        // The lookup uses the bound row's layout position as the seat key.
        val micQueueMemberInfo =
            AvRoomDataManager.getInstance().micQueueInfos[helper.layoutPosition]

        // The model is always built for the 15-seat layout type.
        val ui = SeatModelFactory.create(
            MicroSeatUiModel.DEFAULT,
            micQueueMemberInfo,
            MicrophoneSeatsType.SeatsOf15
        )
        // 2: 锁麦, 4: 有人在麦上
        when (ui.type) {
            // Shows the lock icon and blanks the label, so locked seats carry no seat number.
            2 -> {
                helper.setGone(R.id.in_mic, false)
                    .setGone(R.id.empty_mic, true)
                    .setText(R.id.empty_mic, "")
                    .setBackgroundRes(R.id.empty_mic, R.drawable.up_mic_default_bg)
                    .setGone(R.id.mic_lock, true)
            }

            // Hides the number and lock and loads the seated user's image as a 60dp circle into
            // the avatar view.
            4 -> {
                helper.setGone(R.id.in_mic, true)
                    .setGone(R.id.empty_mic, false)
                    .setGone(R.id.mic_lock, false)
                    .getView<ImageView>(R.id.in_mic)
                    .loadImage(
                        mContext,
                        ui.user?.imageUrl,
                        Dimens2.getSize60Dp(),
                        Dimens2.getSize60Dp(),
                        isCircle = true
                    )
            }

            else -> {
                // An empty seat shows its 1-based number, so position 0 reads "1". Only the
                // selected row gets white text and the selected background; all other rows use
                // grey text and the default background.
                helper.setGone(R.id.in_mic, false)
                    .setGone(R.id.empty_mic, true)
                    .setText(R.id.empty_mic, (helper.layoutPosition + 1).toString())
                    // 在这里设置动态颜色
                    .setTextColor(
                        R.id.empty_mic,
                        if (selectedPosition == helper.layoutPosition) Color.WHITE else ContextCompat.getColor(
                            mContext,
                            R.color.color_ffababab
                        )
                    )
                    .setGone(R.id.mic_lock, false)
                    .setBackgroundRes(
                        R.id.empty_mic,
                        if (selectedPosition == helper.layoutPosition) R.mipmap.ic_up_mic_select else R.drawable.up_mic_default_bg
                    )
            }
        }

    }

}
