/*
 * Gives callers suspend wrappers over LuckyPullsService for drawing, ranking, records and the gift
 * list. Each wrapper returns the service's ServiceResult unchanged. The service instance comes
 * from RetrofitDelegate through property delegation. Wallet balance loading takes a separate,
 * callback-based route through ShopRepository and then into WalletView.
 */
package com.norroro.mobile.feature.room.voicechat.lukcypulls

import com.norroro.mobile.component.RetrofitDelegate
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.ShopRepository
import core.ServiceLocator
import app.wallet.WalletView

class LuckyPullsRepository {

    private val retrofitDelegate = RetrofitDelegate(LuckyPullsService::class)
    /**
     * Only getWalletInfo uses this repository.
     */
    private val walletRepository = ShopRepository()

    /**
     * Each read of service goes through retrofitDelegate's getValue operator.
     */
    private val service: LuckyPullsService by retrofitDelegate

    suspend fun bet(type: Int, roomId: Long): ServiceResult<List<LuckyPullsBettingResultModel>> {
        // Only type and roomId are passed, so the V2 header keeps its default value.
        return service.betting(type = type, roomId = roomId)
    }

    suspend fun getRanking(type: Int): ServiceResult<LuckyPullsRankingModel> {
        return service.getRankingList(type = type)
    }

    suspend fun getRecords(pageNum: Int, pageSize: Int): ServiceResult<List<LuckyPullsRecordModel>> {
        // The paging values pass straight through with no range checks.
        return service.getRecordList(pageNum = pageNum, pageSize = pageSize)
    }

    suspend fun getGiftList(): ServiceResult<GiftListModel> {
        return service.getGiftList()
    }

    /**
     * Success updates WalletView, which notifies the WalletCallback clients, and only then passes
     * goldNum to onGoldNum.
     */
    fun getWalletInfo(onGoldNum: (Double) -> Unit = {}) {
        walletRepository.loadConfig(object : NetCallback<WalletInfo>() {
            override fun onSuccess(message: String, walletInfo: WalletInfo) {
                ServiceLocator.getCore(WalletView::class.java).onWalletInfo(walletInfo)
                onGoldNum(walletInfo.goldNum)
            }

            // Failures are dropped, so onGoldNum never runs and the caller gets no signal of the
            // error.
            override fun onFailure(code: Int, msg: String) {}
        })
    }
}
