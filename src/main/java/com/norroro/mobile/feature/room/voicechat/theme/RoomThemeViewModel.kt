package com.norroro.mobile.feature.room.voicechat.theme

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.pelnemex.xchat_core.components.AvRoomDataManager

class RoomThemeViewModel(
    initState: RoomThemeState,
    private val repository: RoomThemeRepository
) : MavericksViewModel<RoomThemeState>(initState) {

    companion object : MavericksViewModelFactory<RoomThemeViewModel, RoomThemeState> by HiltMavericksViewModelFactory(
        RoomThemeViewModel::class.java
    )

    /**
     * Loads the themes of one page for the current room; the page index is the theme type sent
     * to the server. The page's entry goes Loading (keeping the list shown), then Success or Fail.
     */
    fun getRoomThemeList(page: Int) {
        val roomId = AvRoomDataManager.getInstance().getRoomInfo()?.roomId ?: 0L
        suspend {
            repository.getRoomThemeList(roomId, page)
        }.execute { result ->
            val previous = roomThemeList[page]?.invoke()
            val value = if (result is Loading && previous != null) {
                Loading(previous)
            } else {
                result
            }
            copy(roomThemeList = roomThemeList + (page to value))
        }
    }

    /**
     * Makes the theme the room's background: the server's theme status is updated first, and only
     * on success is the background set and the page reloaded.
     */
    fun useRoomTheme(themeId: String, themeUrl: String, page: Int) {
        repository.syncThemeStatus(themeId) {
            repository.setRoomTheme(themeUrl)
            getRoomThemeList(page)
        }
    }
}
