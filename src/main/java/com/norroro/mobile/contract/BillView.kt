/*
 * View contract that receives a bill total and a paged list of bills to display.
 */
package com.norroro.mobile.contract

import androidx.paging.PagingData
import com.norroro.mobile.bean.Bill
import com.norroro.mobile.bean.BillTotal
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView

interface BillView : IMvpBaseView {
    fun showBillTotal(model: BillTotal)
    fun showBillList(data: PagingData<Bill>)
}
