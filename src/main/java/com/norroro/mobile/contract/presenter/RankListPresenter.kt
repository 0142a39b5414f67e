/*
 * Fetches the gift ranking for one data type and shows it on the attached GiftRankView.
 */
package com.norroro.mobile.contract.presenter

import com.norroro.mobile.contract.RoomEntryPresenter
import com.pelnemex.xchat_core.bean.GiftRankInfoV2
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.GiftRankRepository
import app.view.contract.GiftRankView

import kotlin.LazyThreadSafetyMode

class RankListPresenter : RoomEntryPresenter<GiftRankView>() {
    /**
     * LazyThreadSafetyMode.NONE builds the repository without locking, so first access from
     * several threads at once could create it more than once.
     */
    private val rankListModel: GiftRankRepository by lazy(LazyThreadSafetyMode.NONE) { GiftRankRepository() }

    fun loadGiftRank(dataType: Int) {
        rankListModel.getGiftRank(dataType, object : NetCallback<GiftRankInfoV2>() {
            override fun onSuccess(message: String?, response: GiftRankInfoV2) {
                mvpView?.showGiftRank(response)
            }

            // A failure goes to showGiftRankList with null, not to the showGiftRank used on
            // success.
            override fun onFailure(code: Int, msg: String?) {
                mvpView?.showGiftRankList(null)
            }
        })
    }
}
