/*
 * Mavericks state that holds the async load of contributor avatar URLs; it starts as
 * Uninitialized.
 */
package com.norroro.mobile.feature.room.voicechat.lever

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class RoomProfileState(
    val contributorsList: Async<List<String>> = Uninitialized
) : MavericksState
