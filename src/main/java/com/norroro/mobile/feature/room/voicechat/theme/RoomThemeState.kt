package com.norroro.mobile.feature.room.voicechat.theme

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState

/**
 * roomThemeList holds one list per page of the theme screen, keyed by the page index; a page not
 * loaded yet has no entry.
 */
data class RoomThemeState(
    val roomThemeList: Map<Int, Async<SnapshotStateList<RoomThemeModelState>>> = emptyMap(),
) : MavericksState
