package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rank

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.voicechat.lukcypulls.Rank

/**
 * rankType is the type sent to /user/giftPurse/v4/getRank; rankings is that list.
 */
data class LuckyPullsRankingsState(
    val rankType: Int = 1,
    val rankings: Async<List<Rank>> = Uninitialized,
) : MavericksState
