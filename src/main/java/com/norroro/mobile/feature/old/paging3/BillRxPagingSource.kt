/*
 * Loads account bills page by page for Paging 3 through RxJava, asking BillApi for one page number
 * at a time with a fixed size of 10. Each response becomes a page whose keys are the neighboring
 * page numbers. The last record id of each non-empty page is kept in a field and sent with the
 * next request, so the result of a load depends on which loads ran before it in this instance.
 * Failures are logged and returned as error results rather than thrown.
 */
package com.norroro.mobile.feature.old.paging3

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.api.service.BillApi
import com.blankj.utilcode.util.LogUtils
import com.norroro.mobile.bean.AccountBill
import com.norroro.mobile.bean.Bill
import com.norroro.mobile.feature.dressupmall.PriceFormatter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import main.thread.MainThreadScheduler

class BillRxPagingSource(
    private val services: BillApi,
    private val uid: Long,
    private val type: Int,
    private val date: String,
    private val addType: Int?
) : RxPagingSource<Int, Bill>() {

    private var lastRecordId: Long? = null

    private fun build(
        page: Int,
        data: AccountBill
    ): LoadResult<Int, Bill> {
        val list = data.billList ?: emptyList()
        return LoadResult.Page(
            list,
            if (page > 1) (page - 1) else null,
            if (list.isNotEmpty() && list.size >= 10) (page + 1) else null
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Bill>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Reloads the page that holds the anchor. A prevKey of 2 gives 3. On the first page
            // there is no prevKey, so a nextKey of 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Bill>> {
        val page = params.key ?: 1
        // This is always 10: an initial loadSize of 30 still requests 10.
        val realPageSize =
            if (params.loadSize != 10) 10 else params.loadSize
        return services.getBillList(
            uid,
            type,
            date,
            page,
            realPageSize,
            lastRecordId,
            addType
        )
            .firstOrError()
            .observeOn(MainThreadScheduler.getMainThread())
            .subscribeOn(Schedulers.io())
            .map {
                // Keeps the last bill's record id for the next request; an empty or null list
                // leaves the previous value in place.
                val data = it.data?.also { data ->
                    if (data.billList?.isNotEmpty() ?: false) data.billList?.last()?.recordId.let { recordId -> lastRecordId = recordId }
                } ?: PriceFormatter.throwError("data is null")
                build(page, data)
            }
            .onErrorReturn {
                LogUtils.e(it.message)
                LoadResult.Error(it)
            }
    }
}
