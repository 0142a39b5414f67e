package com.norroro.mobile.feature.old.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.norroro.mobile.bean.FenteVelModel

/**
 * When built with no arguments, gameRankModel starts as Uninitialized.
 */
data class FenteVelState(
    val gameRankModel: Async<FenteVelModel> = Uninitialized
) : MavericksState
