/*
 * Shows an "ID:" label whose background and text color depend on a VIP id.
 */
package com.norroro.mobile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.lmlite.mobile.R

class Vip2ExclusiveTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {


    private fun getVipBackgroundRes(vipId: Int): Int {
        return when (vipId) {
            1 -> R.drawable.bg_user_info_id_vip_1
            2 -> R.drawable.bg_user_info_id_vip_2
            3 -> R.drawable.bg_user_info_id_vip_3
            4 -> R.drawable.bg_user_info_id_vip_4
            // Ids 5 and 6 share one background, and any other id, such as 7 or 0, falls back to
            // the level 1 background.
            5, 6 -> R.drawable.bg_user_info_id_vip_5
            else -> R.drawable.bg_user_info_id_vip_1
        }
    }

    fun setVipInfo(vipId: Int, id: String) {
        if (vipId > 0) {
            this.setBackgroundResource(getVipBackgroundRes(vipId))
            setTextColor(Color.WHITE)
        } else {
            setTextColor(Color.BLACK)
        }
        text = "ID:$id"
    }
}
