package com.norroro.mobile.feature.gamepanel

import app.api.AppApi
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.norroro.mobile.component.RetrofitDelegate

/** Loads the games of the room's game panel (/room/gameConfigList); a failed load shows none. */
class GamePanelViewModel(initialState: GamePanelState) : MavericksViewModel<GamePanelState>(initialState) {

    private val service by RetrofitDelegate(AppApi::class)

    fun loadGames(uid: Long) = withState { state ->
        if (state.gameList is Loading) return@withState
        suspend {
            val result = service.getGameListData(uid)
            if (result.isSuccess) result.newData() else emptyList()
        }.execute { copy(gameList = it) }
    }
}
