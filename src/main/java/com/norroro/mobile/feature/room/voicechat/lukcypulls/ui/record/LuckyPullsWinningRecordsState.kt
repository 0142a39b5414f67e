package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.record

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRecordModel

/**
 * records holds every page loaded so far; pageNum is the last page loaded (0 before the first);
 * hasMore turns false once a page comes back shorter than the page size.
 */
data class LuckyPullsWinningRecordsState(
    val records: Async<List<LuckyPullsRecordModel>> = Uninitialized,
    val pageNum: Int = 0,
    val hasMore: Boolean = true,
) : MavericksState
