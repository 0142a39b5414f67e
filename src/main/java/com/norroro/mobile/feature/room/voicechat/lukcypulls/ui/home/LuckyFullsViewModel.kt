package com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRepository
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.LuckyPullsBettingUseCase
import com.norroro.mobile.utils.ServiceResultException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class LuckyFullsViewModel(
    initState: LuckyFullsState,
    private val bettingUseCase: LuckyPullsBettingUseCase,
    private val repository: LuckyPullsRepository
) : MavericksViewModel<LuckyFullsState>(initState) {

    companion object : MavericksViewModelFactory<LuckyFullsViewModel, LuckyFullsState> by HiltMavericksViewModelFactory(
        LuckyFullsViewModel::class.java
    )

    init {
        refreshGoldNum()
    }

    /**
     * Reloads the wallet. On success the repository also notifies WalletCallback clients, and the
     * balance lands in goldNum; a failure leaves goldNum as it was.
     */
    fun refreshGoldNum() {
        repository.getWalletInfo { updateGoldNum(it) }
    }

    fun updateGoldNum(goldNum: Double) {
        setState { copy(goldNum = goldNum) }
    }

    /**
     * Draws once with the given type in the given room. price is what this type costs: a balance
     * below it is refused before any request, through onInsufficientBalance, as is a server answer
     * of code 2103. A second call while a draw is Loading is ignored. The gifts won go into
     * bettingResult, then the wallet is reloaded.
     */
    fun bet(
        type: Int,
        roomId: Long,
        price: Int,
        onInsufficientBalance: () -> Unit = {}
    ) = withState { state ->
        if (state.bettingResult is Loading) return@withState
        if (state.goldNum < price) {
            onInsufficientBalance()
            return@withState
        }
        setState { copy(bettingResult = Loading(bettingResult())) }
        viewModelScope.launch {
            try {
                val gifts = bettingUseCase(type, roomId)
                setState { copy(bettingResult = Success(gifts)) }
                refreshGoldNum()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                setState { copy(bettingResult = Fail(e, bettingResult())) }
                if (e is ServiceResultException && e.code == LuckyPullsBettingUseCase.CODE_INSUFFICIENT_BALANCE) {
                    onInsufficientBalance()
                }
            }
        }
    }
}
