/*
 * The view model asks the repository for the user's gold count once, when it is created, and
 * stores it in state. renewRoomTheme then checks that stored amount against the caller-set balance
 * before it asks the repository to renew. Callers set renewDay and balance first, and both start
 * at 0.
 */
package com.norroro.mobile.feature.room.voicechat.theme.renew

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeRepository
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeSetMealModel

class RenewRoomThemeViewModel(
    state: RenewRoomThemeState,
    private val repository: RoomThemeRepository
) : MavericksViewModel<RenewRoomThemeState>(state) {

    /**
     * Each read goes back to the repository, and nothing is cached here.
     */
    val themeSetMeals: List<RoomThemeSetMealModel>
        get() = repository.getThemeSetMeals()

    /**
     * The days of the offer picked, set by the caller before renewRoomTheme.
     */
    var renewDay: Int = 0

    /**
     * Price the caller sets for the picked offer. At the default 0, the local check passes for any
     * goldNum of zero or more.
     */
    var balance: Int = 0

    init {
        // 获取用户余额
        repository.refreshGoldNum {
            // Until this callback runs, goldNum stays 0.0, so a renew with a positive balance
            // fails locally.
            setState { copy(goldNum = it) }
        }
    }

    fun renewRoomTheme(
        themeId: Int,
        themeName: String,
        themeUrl: String,
        onSuccess: () -> Unit,
        onFailByInsufficientBalance: () -> Unit
    ) {
        // Example: goldNum 80.0 and balance 100 gives 80.0 < 100, so the insufficient-balance
        // callback runs without any repository call. With goldNum 100.0 the two are equal, so the
        // request goes ahead.
        withState { state ->
            if (state.goldNum < balance) {
                onFailByInsufficientBalance()
            } else {
                // Only the repository's code 10049 reaches onFailByInsufficientBalance.
                repository.renewTheme(
                    themeId,
                    themeName,
                    renewDay,
                    themeUrl,
                    { onSuccess() },
                    { onFailByInsufficientBalance() }
                )
            }
        }
    }

    /**
     * Hands both creation and initial state to the Hilt-backed factory, which supplies the
     * repository constructor argument.
     */
    companion object Factory : MavericksViewModelFactory<RenewRoomThemeViewModel, RenewRoomThemeState> {
        private val viewModelFactory =
            HiltMavericksViewModelFactory<RenewRoomThemeViewModel, RenewRoomThemeState>(
                RenewRoomThemeViewModel::class.java
            )

        override fun create(
            viewModelContext: ViewModelContext,
            state: RenewRoomThemeState
        ): RenewRoomThemeViewModel? = viewModelFactory.create(
            viewModelContext,
            state
        )

        override fun initialState(viewModelContext: ViewModelContext): RenewRoomThemeState? =
            viewModelFactory.initialState(viewModelContext)
    }
}
