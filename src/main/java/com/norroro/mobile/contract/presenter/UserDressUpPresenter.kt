/*
 * Exposes the signed-in user's info and avatar and loads wallet data into a WalletView. The user
 * is read from UserInfoService once, when the presenter is built, and loadWalletInfo shows wallet
 * info only for a successful result that carries data.
 */
package com.norroro.mobile.contract.presenter

import app.api.ApiCallbacks
import com.norroro.mobile.contract.RoomEntryPresenter
import com.norroro.mobile.contract.WalletView
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.repository.UserRepository
import app.config.UserInfoService
import core.ServiceLocator

class UserDressUpPresenter : RoomEntryPresenter<WalletView>() {

    private val walletRepository = UserRepository()
    /**
     * The reference is read once at construction and never read again.
     */
    val currentUser: UserInfo? =
        ServiceLocator.getCore(UserInfoService::class.java).selfUserInfo  // 获取当前用户信息

    /**
     * Falls back to an empty string when there is no current user or the avatar is null.
     */
    val avatarUrl =
        currentUser?.avatar ?: ""

    fun loadWalletInfo() {
        // 获取钱包信息逻辑
        walletRepository.fetchFreshData(object : ApiCallbacks.Callback<ServiceResult<WalletInfo>> {
            // Errors are ignored, so the view gets no call and keeps whatever it last showed.
            override fun onError(e: Exception?) {
            }

            override fun onResult(serviceResult: ServiceResult<WalletInfo>?) {
                // A null result, an unsuccessful result and a missing payload all return without
                // touching the view.
                if (serviceResult == null || !serviceResult.isSuccess || serviceResult.data == null) {
                    return
                }
                mMvpView?.showWalletInfo(serviceResult.data!!)
            }
        })

    }
}
