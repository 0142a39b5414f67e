package com.norroro.mobile.feature.dressupmall

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.observable
import app.model.Banner
import app.model.BestSellers
import app.model.ColumnItem
import app.model.RealBanner
import app.model.Title
import app.shop.BestSellerItem
import app.shop.DressUpInfo
import app.shop.DressUpRecord
import com.blankj.utilcode.util.StringUtils
import com.lmlite.mobile.R
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.BaseRepository
import dimens.ApiUrls
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Data of the dress-up mall: the mall home, the paged mall lists of each type (headwear 1, ride 2,
 * entry effect 3), purchases and the user's own items. The owned entry effects have no URL
 * (ApiUrls) and answer empty without a request.
 */
class DressUpMallRepository : BaseRepository() {

    /** The mall home: its banners and best sellers. */
    private class MallHome(val bannerList: List<RealBanner>?, val bestSellers: List<BestSellerItem>?)

    /** Buys [day] days of a product for [targetUid]; success gets the days the receiver now has of it. */
    fun purchaseProducts(
        uid: Long,
        targetUid: Long,
        productId: Int,
        productType: Int,
        day: Int,
        onSuccess: (Int) -> Unit,
        onError: () -> Unit
    ): Disposable {
        val disposable = Disposables.empty()
        val params = defaultParams
        params["targetUid"] = targetUid.toString()
        params["productId"] = productId.toString()
        params["productType"] = productType.toString()
        params["day"] = day.toString()
        postRequest(ApiUrls.mallPurchaseUrl(), params, object : NetCallback<Int>() {
            override fun onSuccess(message: String?, data: Int?) {
                if (!disposable.isDisposed) onSuccess(data ?: 0)
            }

            override fun onFailure(code: Int, msg: String?) {
                if (!disposable.isDisposed) onError()
            }
        })
        return disposable
    }

    /** The mall home sections: the banner (when there is one), the columns and the best sellers. */
    fun getMallHomeList(uid: Long, onResult: (List<Any>) -> Unit): Disposable {
        val disposable = Disposables.empty()
        postRequest(ApiUrls.mallHomeUrl(), defaultParams, object : NetCallback<MallHome>() {
            override fun onSuccess(message: String?, data: MallHome?) {
                if (disposable.isDisposed) return
                val items = ArrayList<Any>()
                data?.bannerList?.takeIf { it.isNotEmpty() }?.let { items.add(Banner(it)) }
                items.add(ColumnItem())
                items.add(Title(StringUtils.getString(R.string.dress_up_best_sellers), R.drawable.ic_user_tag_placeholder))
                items.add(BestSellers(data?.bestSellers.orEmpty()))
                onResult(items)
            }
        })
        return disposable
    }

    fun getMallEntranceList(uid: Long, styleType: Int, onResult: (PagingData<DressUpRecord>) -> Unit): Disposable =
        mallPages(3, styleType, onResult)

    fun getMallHeadWearList(uid: Long, styleType: Int, onResult: (PagingData<DressUpRecord>) -> Unit): Disposable =
        mallPages(1, styleType, onResult)

    fun getMallRideList(uid: Long, styleType: Int, onResult: (PagingData<DressUpRecord>) -> Unit): Disposable =
        mallPages(2, styleType, onResult)

    private fun mallPages(productType: Int, styleType: Int, onResult: (PagingData<DressUpRecord>) -> Unit): Disposable =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { MallPagingSource(productType, styleType) }.observable.subscribe { onResult(it) }

    /** The mall products of one type and style, page by page from 1; a short page is the last. */
    private inner class MallPagingSource(private val productType: Int, private val styleType: Int) :
        PagingSource<Int, DressUpRecord>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DressUpRecord> {
            val page = params.key ?: 1
            val request = defaultParams
            request["productType"] = productType.toString()
            request["styleType"] = styleType.toString()
            request["pageNum"] = page.toString()
            request["pageSize"] = params.loadSize.toString()
            return suspendCancellableCoroutine { cont ->
                postRequest(ApiUrls.mallProductListUrl(), request, object : NetCallback<List<DressUpRecord>>() {
                    override fun onSuccess(message: String?, data: List<DressUpRecord>?) {
                        val list = data.orEmpty()
                        cont.resume(LoadResult.Page(list, if (page > 1) page - 1 else null,
                            if (list.size < params.loadSize) null else page + 1))
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        cont.resume(LoadResult.Error(IllegalStateException(msg)))
                    }
                })
            }
        }

        override fun getRefreshKey(state: PagingState<Int, DressUpRecord>): Int? = null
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
