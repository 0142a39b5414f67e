package com.norroro.mobile.feature.room.voicechat.pk.dialog

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.voicechat.pk.model.ContributionRankModel

/**
 * The contribution ranking of both camps of the room's PK (room/roomRecvPkRank).
 */
data class PkContributionRankState(
    val contributionRankList: Async<List<ContributionRankModel>> = Uninitialized,
) : MavericksState
