/*
 * Declares the shop and dress-up operations: buying a product for a target user, wearing items,
 * loading the wallet, the mall home and per-category lists, a user's dress-ups, sending dress-up
 * messages and paging friends.
 */
package com.norroro.mobile.contract

import app.shop.BestSellerItem

interface PurchaseContract {

    fun productsPurchase(targetUid: Long, day: Int, products: BestSellerItem, mode: Int, userName: String = "")

    /** Wears item [productsId] of [productsType] (0 headwear, 1 ride, else entry effect). */
    fun loadProductInfo(productsType: Int, productsId: Int)

    fun loadWalletInfo()

    fun getDressUpMallHomeData()

    fun getMallEntranceListData(styleType: Int)

    fun getMallHeadWearListData(styleType: Int)

    fun getMallRideListData(styleType: Int)

    fun getUserDressUpListData(queryUid: Long, productsType: Int)

    fun sendDressUpMessage(id: String, dressUpUrl: String)

    fun loadFriends(pageNum: Int)

    fun loadFriendsByErbanNo(pageNum: Int, targetErbanNo: String)
}
