package com.norroro.mobile.feature.dressupmall

import androidx.paging.PagingData
import app.shop.DressUpInfo
import app.shop.DressUpRecord
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.BaseRepository
import dimens.ApiUrls
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Data of the dress-up mall: the user's own items (headwear 1, ride 2, entry effect 3), the mall
 * lists and purchases. Only the owned headwear and ride lists have a server URL (ApiUrls); the
 * mall home, the paged mall lists, the owned entry effects and the purchase have none, so those
 * answer empty (or fail, for a purchase) without a request.
 */
class DressUpMallRepository : BaseRepository() {

    /**
     * Buys [day] days of a product for [targetUid]. There is no purchase URL, so the purchase
     * fails at once.
     */
    fun purchaseProducts(
        uid: Long,
        targetUid: Long,
        productId: Int,
        productType: Int,
        day: Int,
        onSuccess: (Int) -> Unit,
        onError: () -> Unit
    ): Disposable {
        onError()
        return Disposables.disposed()
    }

    /** The mall home sections; there is no URL, so the list is empty. */
    fun getMallHomeList(uid: Long, onResult: (List<Any>) -> Unit): Disposable {
        onResult(emptyList())
        return Disposables.disposed()
    }

    fun getMallEntranceList(uid: Long, styleType: Int, onResult: (PagingData<DressUpRecord>) -> Unit): Disposable =
        emptyPage(onResult)

    fun getMallHeadWearList(uid: Long, styleType: Int, onResult: (PagingData<DressUpRecord>) -> Unit): Disposable =
        emptyPage(onResult)

    fun getMallRideList(uid: Long, styleType: Int, onResult: (PagingData<DressUpRecord>) -> Unit): Disposable =
        emptyPage(onResult)

    private fun emptyPage(onResult: (PagingData<DressUpRecord>) -> Unit): Disposable {
        onResult(PagingData.empty())
        return Disposables.disposed()
    }

    /**
     * The items of [productsType] that [queryUid] owns, after a header row that stands for wearing
     * none. The selected position is that of the worn item, or 0 (the header) when none is worn.
     * Failures deliver nothing.
     */
    fun getUserDressUpList(
        uid: Long,
        queryUid: Long,
        productsType: Int,
        onResult: (List<UserDressUp>, Int) -> Unit
    ) {
        val url = when (productsType) {
            1 -> ApiUrls.headwearUserListUrl()
            2 -> ApiUrls.giftCarUserListUrl()
            else -> ""
        }
        if (url.isEmpty()) {
            onResult(emptyList(), 0)
            return
        }
        val params = defaultParams
        params["queryUid"] = queryUid.toString()
        params["pageNum"] = "1"
        params["pageSize"] = "999"
        postRequest(url, params, object : NetCallback<List<DressUpInfo>>() {
            override fun onSuccess(message: String?, data: List<DressUpInfo>?) {
                val items = data.orEmpty()
                if (items.isEmpty()) {
                    onResult(emptyList(), 0)
                    return
                }
                val list = ArrayList<UserDressUp>(items.size + 1)
                list.add(UserDressUp(true, DressUpInfo(productId = -1)))
                items.mapTo(list) { UserDressUp(false, it) }
                val worn = items.indexOfFirst { it.selected }
                onResult(list, if (worn >= 0) worn + 1 else 0)
            }
        })
    }
}
