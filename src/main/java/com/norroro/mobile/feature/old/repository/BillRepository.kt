/*
 * Fetches a user's bill list and bill total through the bill API. The list goes through a Paging 3
 * pager that builds a fresh BillRxPagingSource for each load and passes every PagingData to the
 * caller's callback. The total is passed through unwrap and then observeOnMainThread, which hands
 * it to the callback.
 */
package com.norroro.mobile.feature.old.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.observable
import app.api.ApiProvider
import app.api.service.BillApi
import com.norroro.mobile.bean.Bill
import com.norroro.mobile.bean.BillTotal
import com.norroro.mobile.feature.old.paging3.BillRxPagingSource
import com.norroro.mobile.utils.observeOnMainThread
import com.norroro.mobile.utils.unwrap
import io.reactivex.disposables.Disposable

class BillRepository {

    private val dataManager = ApiProvider.create(BillApi::class.java)

    /**
     * Returns the subscription so the caller can dispose it. Pages hold ten items each.
     */
    fun getBillListData(uid: Long, type: Int, date: String, addType: Int?, pagingData: Function1<PagingData<Bill>, Unit>): Disposable {
        return Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { BillRxPagingSource(dataManager, uid, type, date, addType) }
            )
            .observable
            .subscribe{
                pagingData(it)
            }
    }

    fun getBillTotalData(uid: Long, type: Int, date: String, addType: Int?, onBillTotalReceived: (BillTotal) -> Unit) {
        // The caller gets nothing back to cancel this request.
        dataManager
            .getBillTotal(uid, type, date, addType)
            .unwrap()
            .observeOnMainThread({ total ->
                onBillTotalReceived(total)
            })
    }

}
