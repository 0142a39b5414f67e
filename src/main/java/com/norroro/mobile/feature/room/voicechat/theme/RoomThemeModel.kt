package com.norroro.mobile.feature.room.voicechat.theme

import androidx.annotation.Keep

/**
 * One room theme as the server sends it.
 */
@Keep
class RoomThemeModel(
    val id: Int = 0,
    val picUrl: String = "",
    val name: String = "",
)
