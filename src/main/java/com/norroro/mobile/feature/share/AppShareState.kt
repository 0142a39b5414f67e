/*
 * Mavericks screen state holding the async load of recent contacts, starting as Uninitialized.
 */
package com.norroro.mobile.feature.share

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class AppShareState(val recentFriendList: Async<List<RecentContactWrapper>> = Uninitialized) : MavericksState
