/*
 * Loads the rewards list once, when the view model is created, and records each stage of that load
 * in state. Hilt builds the view model through the companion factory.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.reward

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.GetLuckyPullsRewardsListUseCase

class LuckyPullsRewardsListViewModel(
    initState: LuckyPullsRewardsListState,
    private val rewardsListUseCase: GetLuckyPullsRewardsListUseCase
) : MavericksViewModel<LuckyPullsRewardsListState>(initState) {

    companion object : MavericksViewModelFactory<LuckyPullsRewardsListViewModel, LuckyPullsRewardsListState> by HiltMavericksViewModelFactory(
        LuckyPullsRewardsListViewModel::class.java
    )

    init {
        getRewardsList()
    }

    private fun getRewardsList() {
        suspend {
            rewardsListUseCase()
        }.execute {
            copy(
                rewardsList = it,
            )
        }
    }
}
