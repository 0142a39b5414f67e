package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.norroro.mobile.utils.LevelUtils

/**
 * The VIP mark on the user card: shown with the badge of the user's VIP level, hidden for
 * non-VIP users (vipId of 0 or below).
 */
class BoxHeadwearImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setVipHeadwear(vipId: Int) {
        if (vipId > 0) {
            setImageResource(LevelUtils.getVipLevelDrawable(vipId))
            visibility = VISIBLE
        } else {
            setImageDrawable(null)
            visibility = GONE
        }
    }
}
