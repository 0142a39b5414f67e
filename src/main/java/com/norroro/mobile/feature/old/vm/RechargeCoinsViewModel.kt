/*
 * Loads the logged-in user's first-recharge state and wallet info into Mavericks state. The
 * first-recharge call runs as a suspend block, and its Async result lands in firstRecharge. Wallet
 * info arrives through a callback, goes to the WalletView core and then into walletInfo.
 */
package com.norroro.mobile.feature.old.vm

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import account.user.LoginApi
import app.wallet.WalletView
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.ShopRepository
import core.ServiceLocator

class RechargeCoinsViewModel(initialState: RechargeCoinsState) :
    MavericksViewModel<RechargeCoinsState>(initialState) {
    /**
     * Falls back to 0 when no LoginApi core is registered or it has no uid2.
     */
    private val userId = ServiceLocator.getCore(LoginApi::class.java)?.uid2 ?: 0L
    private val rechargeRepository = RechargeCoinsRepository()
    private val walletRepository = ShopRepository()

    fun loadFirstRechargeState() = withState { state ->
        state.firstRecharge.let {
            // Skip while a request is still in flight
            if (it !is Loading) {
               suspend { rechargeRepository.getFirstRechargeState(userId) }
                   .execute { copy(firstRecharge = it) }
            }
        }
    }

    var firstRechargeFetched = false

    fun fetchWalletInfo() = walletRepository.loadConfig(
        object : NetCallback<WalletInfo>() {
            override fun onSuccess(message: String, walletInfo: WalletInfo) {
                ServiceLocator.getCore(WalletView::class.java).onWalletInfo(walletInfo)
                // Wraps the already received value in a suspend block so that execute stores it as
                // Async state.
                suspend { walletInfo }.execute { copy(walletInfo = it) }
            }

            override fun onFailure(code: Int, msg: String) {}
        })
}
