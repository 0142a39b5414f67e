/*
 * Shows a VIP level badge image for levels 1 to 7 and can cap the badge's size.
 */
package com.norroro.mobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lmlite.mobile.R

@Deprecated("being use level-list.xml replace of it")
class VipLevelMedalView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    /**
     * size gives the maximum width and then the maximum height, in pixels.
     */
    fun setVipLevel(vipLevel: Int, size: Pair<Int, Int>? = null) {
        val resId = when (vipLevel) {
            1 -> R.drawable.ic_vip_level1
            2 -> R.drawable.ic_vip_level2
            3 -> R.drawable.ic_vip_level3
            4 -> R.drawable.ic_vip_level4
            5 -> R.drawable.ic_vip_level5
            6 -> R.drawable.ic_vip_level6
            7 -> R.drawable.ic_vip_level7
            else -> 0
        }
        // Zero is the value the else branch uses for an unrecognized level.
        if (resId != 0) {
            setImageResource(resId)
            
        } else {
            // 若没有识别到等级或无效，置空
            setImageDrawable(null)
        }
        // These caps take effect only when adjustViewBounds is enabled, and a null size keeps the
        // previous caps.
        size?.let {
            maxWidth = it.first
            maxHeight = it.second
        }
    }
}
