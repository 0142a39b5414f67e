package com.norroro.mobile.contract

import model.BestSellerItem

interface PurchaseContract {

    /**
     * userName defaults to an empty string, so callers may leave it out.
     */
    fun productsPurchase(targetUid: Long, day: Int, products: BestSellerItem, mode: Int, userName: String = "")
}
