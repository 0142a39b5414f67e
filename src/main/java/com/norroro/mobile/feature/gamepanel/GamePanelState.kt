/*
 * Mavericks state holding the asynchronously loaded game list, which stays Uninitialized until a
 * load updates it.
 */
package com.norroro.mobile.feature.gamepanel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pelnemex.xchat_core.bean.GameModel

data class GamePanelState(val gameList: Async<List<GameModel>> = Uninitialized) :
    MavericksState
