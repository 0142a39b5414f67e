/*
 * Pairs a theme period in days with its price.
 */
package com.norroro.mobile.feature.room.voicechat.theme

import androidx.annotation.Keep

@Keep
class RoomThemeSetMealModel(
    val days: Int = 0,
    val price: Int = 0,
)
