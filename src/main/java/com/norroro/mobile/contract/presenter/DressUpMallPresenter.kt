/*
 * Drives the dress-up mall screen: it loads the home list, the paged entrance, headwear and ride
 * lists and a user's dress-ups from DressUpMallRepository, places purchases, and passes each
 * result to the attached UserAssetView through mMvpView. Wallet, friend and wear requests go to
 * separate repositories through callbacks, while the purchase, home and catalogue calls return
 * disposables kept in compositeDisposable. A purchase outside mode 1 is followed by
 * loadProductInfo for the same item.
 */
package com.norroro.mobile.contract.presenter

import androidx.paging.PagingData
import app.api.ApiCallbacks
import com.norroro.mobile.contract.PurchaseContract
import com.norroro.mobile.contract.RoomEntryPresenter
import com.norroro.mobile.contract.UserAssetView
import com.norroro.mobile.feature.dressupmall.DressUpMallRepository
import com.norroro.mobile.feature.dressupmall.module.UserDressUp
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelnemex.erban.libcommon.base.ServiceResult
import com.pelnemex.xchat_core.attachment.DressUpAttachment
import com.pelnemex.xchat_core.bean.FriendUser
import com.pelnemex.xchat_core.bean.WalletInfo
import com.pelnemex.xchat_core.net.callback.NetCallback
import com.pelnemex.xchat_core.repository.DecorationRepository
import com.pelnemex.xchat_core.repository.GiftRepository
import com.pelnemex.xchat_core.repository.UserRepository
import io.reactivex.rxkotlin.addTo
import app.shop.BestSellerItem
import app.shop.DressUpRecord
import app.shop.PurchasedGoods

/**
 * 换装商城Presenter
 * 1. 将业务逻辑从View层剥离
 * 2. 通过 DressUpMallRepository + Paging3 管理分页加载
 */
class DressUpMallPresenter : RoomEntryPresenter<UserAssetView>(), PurchaseContract {
    private val repository = DressUpMallRepository()
    private val friendRepository = GiftRepository()
    private val purchaseRepository = DecorationRepository()
    private val walletRepository = UserRepository()
    /**
     * These values are read from myInfo once, when the presenter is built. They fall back to an
     * empty string, 0 or false when myInfo is null, so later profile changes are not seen here.
     */
    val avatarUrl = myInfo?.avatar ?: ""
    private val currentUid = myInfo?.uid ?: 0L
    private val nick = myInfo?.ellipsizeNick ?: ""
    /**
     * Holds the last home list from getDressUpMallHomeData and is returned by getItems; it stays
     * empty until that call delivers.
     */
    private var items: List<Any> = emptyList()
    var pageNum = 1
    val hasFriends: Boolean = (myInfo?.friendNum ?: 0) > 0
    var selectedProducts: BestSellerItem? = null

    /**
     * 购买商品
     */
    override fun productsPurchase(
        targetUid: Long,
        day: Int,
        products: BestSellerItem,
        mode: Int,
        userName: String
    ) {
        // The success callback supplies num for PurchasedGoods. The name shown is userName in mode
        // 1 and the user's own nick otherwise.
        repository.purchaseProducts(currentUid, targetUid, products.productId, products.productType, day, { num: Int ->
            mMvpView?.onProductsPurchaseSuccess(
                PurchasedGoods(
                    products.productId,
                    products.picUrl,
                    if (mode == 1) userName else myInfo?.nick ?: "",
                    products.productName,
                    day,
                    num,
                    mode
                )
            )
            // The product type is shifted down by one for wearDecoration, so a product of type 2
            // is sent as type 1.
            if (mode != 1) {
                loadProductInfo(products.productType - 1, products.productId)
            }
        }, {
            mMvpView?.onProductsPurchaseFailed()
        }).addTo(compositeDisposable)
    }

    override fun loadProductInfo(productsType: Int, productsId: Int) {
        // Both outcomes are ignored, so the view never learns whether this request succeeded.
        purchaseRepository.wearDecoration(productsType, productsId, object : NetCallback<Any>() {
            override fun onSuccess(message: String, response: Any?) {
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }

    override fun loadWalletInfo() {
        walletRepository.fetchFreshData(object : ApiCallbacks.Callback<ServiceResult<WalletInfo>> {
            override fun onResult(bean: ServiceResult<WalletInfo>?) {
                // Only a successful result that carries data reaches the view; failures and
                // onError change nothing.
                if (bean != null && bean.isSuccess && bean.data != null) {
                    mMvpView?.showWalletInfo(bean.data!!)
                }
            }

            override fun onError(e: Exception?) {
                // Handle error silently.
            }
        })
    }

    override fun getDressUpMallHomeData() {
        // The list is stored before the view sees it, so getItems returns the same list the view
        // was given.
        repository.getMallHomeList(myUid) { result: List<Any> ->
            items = result
            mMvpView?.showItems(result)
        }.addTo(compositeDisposable)
    }

    /**
     * The entrance, headwear and ride loaders all feed showPagedItems, so the view cannot tell
     * which catalogue a PagingData came from.
     */
    override fun getMallEntranceListData(styleType: Int) {
        repository.getMallEntranceList(currentUid, styleType) { pagingData: PagingData<DressUpRecord> ->
            mMvpView?.showPagedItems(pagingData)
        }.addTo(compositeDisposable)
    }

    override fun getMallHeadWearListData(styleType: Int) {
        repository.getMallHeadWearList(currentUid, styleType) { pagingData: PagingData<DressUpRecord> ->
            mMvpView?.showPagedItems(pagingData)
        }.addTo(compositeDisposable)
    }

    override fun getMallRideListData(styleType: Int) {
        repository.getMallRideList(currentUid, styleType) { pagingData: PagingData<DressUpRecord> ->
            mMvpView?.showPagedItems(pagingData)
        }.addTo(compositeDisposable)
    }

    override fun getUserDressUpListData(queryUid: Long, productsType: Int) {
        // The Int from the callback goes straight to showDressUpList.
        repository.getUserDressUpList(currentUid, queryUid, productsType) { userDressUpList: List<UserDressUp>, i: Int ->
            mMvpView?.showDressUpList(userDressUpList, i)
        }
    }

    /**
     * Sends a P2P custom message to account id. Its attachment holds the dress-up URL and the same
     * id as uid, and the send result is not reported to the view.
     */
    override fun sendDressUpMessage(id: String, dressUpUrl: String) {
        val dressUpAttachment = DressUpAttachment(99, 98)
        dressUpAttachment.setDressUpUrl(dressUpUrl)
        dressUpAttachment.setUid(id)
        val message: IMMessage = MessageBuilder.createCustomMessage(
            id, SessionTypeEnum.P2P, "dressUp", dressUpAttachment
        )
        NIMClient.getService(MsgService::class.java).sendMessage(message, true)
    }

    /**
     * The parameter hides the pageNum property, so only the page passed in is used; a failure
     * leaves the view untouched.
     */
    override fun loadFriends(pageNum: Int) {
        friendRepository.getPagedRecords(pageNum, object : NetCallback<List<FriendUser>>() {
            override fun onSuccess(message: String, response: List<FriendUser>) {
                mMvpView?.showFriendList(response)
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Search results arrive through the same showFriendList as loadFriends.
     */
    override fun loadFriendsByErbanNo(pageNum: Int, targetErbanNo: String) {
        friendRepository.getGiftRecordsByErbanNo(pageNum, targetErbanNo, object : NetCallback<List<FriendUser>>() {
            override fun onSuccess(message: String, response: List<FriendUser>) {
                mMvpView?.showFriendList(response)
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    fun getItems(): List<Any> = items

}
