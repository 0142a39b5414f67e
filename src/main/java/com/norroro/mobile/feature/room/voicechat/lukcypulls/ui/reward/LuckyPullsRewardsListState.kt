/*
 * Holds the Mavericks state for the lucky pulls rewards list, which starts Uninitialized until a
 * load begins.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.reward

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsGiftModel

data class LuckyPullsRewardsListState(
    val rewardsList: Async<List<LuckyPullsGiftModel>> = Uninitialized,
    ) : MavericksState
