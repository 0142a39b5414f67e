/*
 * Loads a user's bill list and bill totals from BillRepository and hands them to a BillView;
 * loadBillList also records the last filter (type, date, addType) so callers can read it back.
 */
package com.norroro.mobile.contract.presenter

import com.blankj.utilcode.util.TimeUtils
import com.norroro.mobile.bean.BillTotal
import com.norroro.mobile.contract.BillView
import com.norroro.mobile.contract.RoomEntryPresenter
import com.norroro.mobile.feature.old.repository.BillRepository

class AccountBillPresenter : RoomEntryPresenter<BillView>() {

    private val billRepository = BillRepository()
    /**
     * Read once at construction and set to 0 when no user info is cached, so later changes to
     * myInfo are not seen.
     */
    private val uid: Long = myInfo?.uid ?: 0

    var currentTime = TimeUtils.getNowMills()
    var date = ""
        private set

    var addType: Int? = null
        private set
    var billType = 0

    fun loadBillList(type: Int, date: String, addType: Int?) {
        this.billType = type
        this.addType = addType
        this.date = date

        billRepository.getBillListData(uid, type, date, addType) {
            mvpView?.showBillList(it)
        }
    }

    fun loadBillTotal(type: Int, date: String, addType: Int?) {
        billRepository.getBillTotalData(uid, type, date, addType) { model: BillTotal ->
            mvpView?.showBillTotal(model)
        }
    }

    fun hasUserRole(): Boolean {
        // True only when the user's roles contain the value 1.
        val role = myInfo?.userRoles?.find { it == 1 }
        return role != null
    }
}
