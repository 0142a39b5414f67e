/*
 * Loads the lucky pulls ranking for one rank type through the use case and publishes it in the
 * state; construction loads the state's starting type, and each later call switches the type.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rank

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.GetLuckyPullsRankingsListUseCase

class LuckyPullsRankingsViewModel(
    initState: LuckyPullsRankingsState,
    private val rankingsListUseCase: GetLuckyPullsRankingsListUseCase
) : MavericksViewModel<LuckyPullsRankingsState>(initState) {

    companion object : MavericksViewModelFactory<LuckyPullsRankingsViewModel, LuckyPullsRankingsState> by HiltMavericksViewModelFactory(
        LuckyPullsRankingsViewModel::class.java
    )

    init {
        withState { getRankings(it.rankType) }
    }

    /**
     * Loads the list of the given type. execute sets rankings to Loading (keeping the list shown),
     * then to Success or Fail.
     */
    fun getRankings(type: Int) {
        setState { copy(rankType = type) }
        suspend {
            rankingsListUseCase(type)
        }.execute(retainValue = LuckyPullsRankingsState::rankings) {
            // Drops the result of a type that is no longer selected: after getRankings(1) then
            // getRankings(2), a late answer for type 1 finds rankType 2 and leaves the state as it
            // is.
            if (rankType == type) copy(rankings = it) else this
        }
    }
}
