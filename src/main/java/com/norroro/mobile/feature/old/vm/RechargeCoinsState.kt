package com.norroro.mobile.feature.old.vm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.pelnemex.xchat_core.bean.WalletInfo

/**
 * State of RechargeCoinsViewModel: the first-recharge offer and the wallet, each as its last request.
 */
data class RechargeCoinsState(
    val firstRecharge: Async<FirstRechargeState> = Uninitialized,
    val walletInfo: Async<WalletInfo> = Uninitialized
) : MavericksState
