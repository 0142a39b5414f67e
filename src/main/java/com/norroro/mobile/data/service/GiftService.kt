/*
 * Supplies a user's top-receiver list as a Single, either built locally from fake entries or
 * fetched from the server. Each server gift entry is mapped together with the response's
 * lightenVal and lightenLimit.
 */
package com.norroro.mobile.data.service

import app.api.ApiProvider
import com.norroro.mobile.bean.TopReceiverItemUIModel
import com.norroro.mobile.utils.unwrap
import io.reactivex.Single
import io.reactivex.SingleEmitter

class GiftService {
    companion object {
        val shared by lazy { GiftService() }
    }
    fun fetchTopReceiverList(targetUid: Long, useFake: Boolean = false): Single<List<TopReceiverItemUIModel>> = if (useFake) {
        Single.create { fillFakeReceivers(it) }
    } else {
        ApiProvider.instance.serverApi.fetchTopReceiverList(targetUid = targetUid)
            .unwrap()
            .map { gw ->
                gw.giftVos?.let { g -> g.map { TopReceiverItemUIModel.init(it, gw.lightenVal, gw.lightenLimit) } } ?: emptyList()
            }
    }

    // Emits one fake entry plus 29 more for local testing
    private fun fillFakeReceivers(it: SingleEmitter<List<TopReceiverItemUIModel>>) {
        val list =
            arrayListOf(TopReceiverItemUIModel.fake())
        (0..28).forEach { _ -> list.add(TopReceiverItemUIModel.fake()) }
        it.onSuccess(list)
    }
}
