package com.norroro.mobile.feature.room.voicechat.theme.customized

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeRepository
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeSetMealModel
import java.io.File

class RoomThemeCustomizedViewModel(
    initState: RoomThemeCustomizedState,
    private val repository: RoomThemeRepository
) : MavericksViewModel<RoomThemeCustomizedState>(initState) {

    companion object : MavericksViewModelFactory<RoomThemeCustomizedViewModel, RoomThemeCustomizedState> by HiltMavericksViewModelFactory(
        RoomThemeCustomizedViewModel::class.java
    )

    /** The day/price offers read from the config; empty when none is set. */
    val themeSetMeals: List<RoomThemeSetMealModel>
        get() = repository.getThemeSetMeals()

    init {
        repository.refreshGoldNum {
            setState { copy(goldNum = it) }
        }
    }

    /** Uploads the picked image; themeUrl goes Loading, then Success with its address or Fail. */
    fun uploadThemeImage(file: File) {
        suspend {
            repository.uploadThemeImage(file)
        }.execute {
            copy(themeUrl = it)
        }
    }

    /**
     * Buys the uploaded image as a theme for the given days. A balance below price is refused
     * through onFailByInsufficientBalance without a request, as is the server's code 10049. Without
     * an uploaded image nothing is sent. After a purchase the wallet is reloaded.
     */
    fun buyTheme(
        themeName: String,
        days: Int,
        price: Int,
        onSuccess: () -> Unit,
        onFailByInsufficientBalance: () -> Unit
    ) = withState { state ->
        val themeUrl = state.themeUrl() ?: return@withState
        if (state.goldNum < price) {
            onFailByInsufficientBalance()
            return@withState
        }
        repository.buyTheme(
            themeName,
            days,
            themeUrl,
            {
                repository.refreshGoldNum { setState { copy(goldNum = it) } }
                onSuccess()
            },
            { onFailByInsufficientBalance() }
        )
    }
}
