package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsBettingResultModel

/**
 * goldNum is the wallet balance shown on the screen; bettingResult holds the gifts won by the
 * last draw (Loading while a draw is on its way).
 */
data class LuckyFullsState(
    val goldNum: Double = 0.0,
    val bettingResult: Async<List<LuckyPullsBettingResultModel>> = Uninitialized,
) : MavericksState
