package com.norroro.mobile.feature.old.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.u1d54_2
import com.airbnb.mvrx.u2bbu2ca_2
import com.norroro.mobile.bean.FenteVelModel

/**
 * When built with no arguments, gameRankModel starts as u2bbu2ca_2.e.
 */
data class FenteVelState(
    val gameRankModel: Async<FenteVelModel> = u2bbu2ca_2.e
) : u1d54_2
