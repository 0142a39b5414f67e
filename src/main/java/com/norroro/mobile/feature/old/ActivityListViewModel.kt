/*
 * Sends check updates through the repository and mirrors the flag into state.
 */
package com.norroro.mobile.feature.old

import com.airbnb.mvrx.MavericksViewModel

class ActivityListViewModel(initialState: ActivityListState) :
    MavericksViewModel<ActivityListState>(initialState) {

    private val repository = ActivityListRepository()

    fun check(check: Boolean) {
        // The reducer stores the argument, not the call result.
        suspend {
            repository.updateCheck(check)
        }.execute { copy(check) }
    }
}
