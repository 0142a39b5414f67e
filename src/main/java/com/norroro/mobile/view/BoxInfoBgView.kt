package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lmlite.mobile.R

/**
 * Background of the user card's info box: the VIP level's background for VIP users, none for
 * others (vipId of 0 or below).
 */
class BoxInfoBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun setVipBackground(vipId: Int) {
        if (vipId > 0) {
            setBackgroundResource(
                when (vipId) {
                    1 -> R.drawable.bg_user_info_id_vip_1
                    2 -> R.drawable.bg_user_info_id_vip_2
                    3 -> R.drawable.bg_user_info_id_vip_3
                    4 -> R.drawable.bg_user_info_id_vip_4
                    else -> R.drawable.bg_user_info_id_vip_5
                }
            )
        } else {
            background = null
        }
    }
}
