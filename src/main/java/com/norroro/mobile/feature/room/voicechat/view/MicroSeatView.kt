package com.norroro.mobile.feature.room.voicechat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import app.image.loadImageInternal
import com.lmlite.mobile.R
import dimens.Dimens2
import seatmodel.MicroSeatUiModel

/**
 * One mic seat: the seat picture (a free seat, a locked seat or the member's avatar) with the wave,
 * frames, head wear, name and gift value around it. The holder fills the parts around the picture.
 */
class MicroSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val avatarView: ImageView

    /** What the seat shows now; null until the first applyUiModel. */
    var uiModel: MicroSeatUiModel? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_micro_seat_view, this, true)
        avatarView = findViewById(R.id.avatar_image_view)!!
    }

    fun applyUiModel(model: MicroSeatUiModel) {
        uiModel = model
        when (model.type) {
            MicroSeatUiModel.TYPE_OCCUPIED -> {
                val size = Dimens2.getSize50Dp()
                avatarView.loadImageInternal(
                    context, model.user?.imageUrl,
                    width = size,
                    height = size,
                    placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
                    isCircle = true,
                )
            }

            MicroSeatUiModel.TYPE_LOCKED -> avatarView.setImageResource(R.mipmap.ic_room_lock)
            else -> avatarView.setImageResource(R.mipmap.ic_up_mic)
        }
    }
}
