/*
 * Maps user levels to image resources. Numeric levels become mipmap names looked up at runtime,
 * and VIP ids map to fixed badge drawables.
 */
package com.norroro.mobile.utils

import android.content.Context
import com.lmlite.mobile.R

/**
 * Level utils
 *
 */
object LevelUtils {

    /**
     * Get res level
     *
     * @param isCharm  魅力等级，否则是经验等级
     */
    fun getResLevel(context: Context, experLevel: Int, isCharm: Boolean = true): Int {
        // Levels above 100 are capped, so 130 with isCharm false looks up "lv100". getIdentifier
        // returns 0 when no mipmap has that name.
        var experLevel = experLevel
        if (experLevel > 100) {
            experLevel = 100
        }

        val str = if (isCharm) "ml" + experLevel else "lv" + experLevel
        return context.resources.getIdentifier(str, "mipmap", context.packageName)
    }


    fun getVipLevelDrawable(vipId: Int) = when (vipId) {
        2 -> R.drawable.ic_vip_badge_level2
        3 -> R.drawable.ic_vip_badge_level3
        4 -> R.drawable.ic_vip_badge_level4
        5 -> R.drawable.ic_vip_badge_level5
        6 -> R.drawable.ic_vip_badge_level6
        7 -> R.drawable.ic_vip_badge_level7
        else -> R.drawable.ic_vip_badge_level1
    }
}
