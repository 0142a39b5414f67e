package com.norroro.mobile.feature.room.voicechat.theme.customized

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * goldNum is the wallet balance; themeUrl is the address of the uploaded custom image, which is
 * what a purchase sends as the theme.
 */
data class RoomThemeCustomizedState(
    val goldNum: Double = 0.0,
    val themeUrl: Async<String> = Uninitialized,
) : MavericksState
