/*
 * View side of the user asset screens: it receives friend lists, generic items, dress-up lists
 * with a selected position, wallet info and paged dress-up records, and learns whether a product
 * purchase succeeded.
 */
package com.norroro.mobile.contract

import androidx.paging.PagingData
import app.shop.DressUpRecord
import app.shop.PurchasedGoods
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView
import com.pelnemex.xchat_core.bean.FriendUser
import com.pelnemex.xchat_core.bean.WalletInfo

interface UserAssetView : IMvpBaseView {

    fun showFriendList(items: List<FriendUser>)

    fun showItems(items: List<Any>)

    fun showDressUpList(items: List<UserDressUp>, selectedPosition: Int)

    fun showWalletInfo(info: WalletInfo)

    fun onProductsPurchaseSuccess(purchasedGoods: PurchasedGoods)

    fun onProductsPurchaseFailed()

    fun showPagedItems(items: PagingData<DressUpRecord>)
}
