/*
 * Holds the user's gold count as Mavericks state for renewing a room theme.
 */
package com.norroro.mobile.feature.room.voicechat.theme.renew

import com.airbnb.mvrx.MavericksState

data class RenewRoomThemeState(
    // 用户当前金币数量
    val goldNum: Double = 0.0
) : MavericksState
