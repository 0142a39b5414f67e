package com.norroro.mobile.utils

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lmlite.mobile.R

/**
 * The colour of a user's speaking wave and nickname, and the badge of the VIP level, for VIP
 * levels 1 to 7. WaveDefault is used for every other level and has no badge (0).
 */
enum class WaveColor(@ColorInt val color: Int, @DrawableRes val levelBadge: Int) {
    WaveDefault(0xFFFFFFFF.toInt(), 0),
    WaveVip1(0xFF7ED7FF.toInt(), R.drawable.ic_vip_badge_level1),
    WaveVip2(0xFF6CF0B4.toInt(), R.drawable.ic_vip_badge_level2),
    WaveVip3(0xFFFFD54F.toInt(), R.drawable.ic_vip_badge_level3),
    WaveVip4(0xFFFF9E57.toInt(), R.drawable.ic_vip_badge_level4),
    WaveVip5(0xFFFF6FA8.toInt(), R.drawable.ic_vip_badge_level5),
    WaveVip6(0xFFC77DFF.toInt(), R.drawable.ic_vip_badge_level6),
    WaveVip7(0xFFFF4D4D.toInt(), R.drawable.ic_vip_badge_level7),
}
