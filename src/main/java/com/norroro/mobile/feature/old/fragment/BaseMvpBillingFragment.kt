/*
 * Runs Google Play purchases for a fragment, using a presenter for backend orders and a
 * BillingManager for Play billing, and re-checks purchases already cached on the device.
 * startGooglePay checks Play services and queries purchases. When the query returns,
 * onPurchasesUpdated either queues cached purchases on orderStack or asks the presenter for a new
 * backend order, and showAwardInfo then launches the billing flow with the returned order number.
 * Queued orders are popped one at a time: handleOrder finds or requests an order number,
 * verifyOrder submits purchased orders and retries pending ones, and a finished consume or
 * acknowledge pops the next order. _billingManager is built in onCreate from the activity captured
 * in onAttach, so that order of lifecycle calls is required.
 */
package com.norroro.mobile.feature.old.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.juxiao.library_utils.log.LogUtil
import com.norroro.mobile.base.fragment.BaseMvpFragment
import com.norroro.mobile.contract.presenter.PayPresenter
import com.lmlite.mobile.R
import com.pelnemex.erban.libcommon.utils.NetworkUtils
import com.pelnemex.xchat_core.bean.ChargeBean
import com.pelnemex.xchat_core.components.BranchTrackManager
import app.view.contract.BaseWalletView
import app.view.contract.ChargeView
import dimens.IndicatorUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.ref.WeakReference
import java.util.Stack
import billing.BannerItem
import billing.BillingManager
import billing.PayResultCallback
import app.dialog.DialogCallback
import billing.SkuDetails

/**
 * Implements ChargeView for the presenter's backend results and PayResultCallback for billing
 * results, so both sides of a payment report back into this one class.
 */
abstract class BaseMvpBillingFragment<V : BaseWalletView, P : PayPresenter<V>> : BaseMvpFragment<V, P>() ,
        ChargeView, BannerItem, PayResultCallback {

    companion object {
        private const val TAG_PAY = "google pay"
    }

    /* 充值项 */
    protected var chargeBean: ChargeBean? = null
    /**
     * Set in generateOrder and cleared only in showAwardInfo and showToast; while it is true,
     * generateOrder returns at once, which stops a second backend order from starting.
     */
    private var isRecharging = false
    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _billingManager: BillingManager
    /**
     * The host must be a FragmentActivity, since onAttach casts the context to it.
     */
    private lateinit var mActivity: FragmentActivity

    /**
     * Only read inside log messages here.
     */
    private var rechargeType = 0

    /* 商品类型 */
    protected open fun getPayType(): String {
        // Subclasses return SUBS to switch to the subscription path; this value picks the update
        // branch and is stored as skuType, which decides consume versus acknowledge.
        return BillingClient.SkuType.INAPP
    }

    /* 商品详情 */
    private var skuDetails: SkuDetails? = null

    /* Order */
    private val orderStack: Stack<DialogCallback> = Stack<DialogCallback>() // 待校验订单
    /**
     * Keyed by the purchase's first product ID, so a second order for the same product replaces
     * the first; an entry stays until onConsumeOrAcknowledgeFinished removes it.
     */
    private val pendingOrders = HashMap<String, DialogCallback>() // 待校验订单

    /**
     * Runs from the delayed runnable in postponeOrderCheck. The requeued order is pushed on top of
     * the stack, so processNextOrder pops that same order again straight away.
     */
    private fun processPurchaseDelayed(fragment: BaseMvpBillingFragment<*, *>, orderInfo: DialogCallback) {
        LogUtil.i(TAG_PAY, "process Order Purchase add order Info.")
        fragment.addCheckErrorOrder(orderInfo)
        LogUtil.d(TAG_PAY, "processOrderPurchaseState")
        fragment.processNextOrder()
    }

    /**
     * 规划订单验证：把限期内订单重新放到待校验订单队列
     *
     * @param orderInfo 订单
     */
    private fun addCheckErrorOrder(orderInfo: DialogCallback) {
        LogUtil.i(TAG_PAY, "addCheckErrorOrder --> orderId : ${orderInfo.purchase.orderId} ; checkCount : ${orderInfo.checkCount}.")
        // The count is lowered before the test: an order arriving with checkCount 3 is pushed back
        // at 2 and at 1, then dropped at 0.
        orderInfo.checkCount = orderInfo.checkCount - 1
        if (orderInfo.checkCount > 0) {
            LogUtil.i(TAG_PAY, "addCheckErrorOrder --> changed orderId : ${orderInfo.purchase.orderId} ; checkCount : ${orderInfo.checkCount}.")
            orderStack.add(orderInfo)
        } else {
            LogUtil.i(TAG_PAY, "addCheckErrorOrder --> order check error, orderID : ${orderInfo.purchase.orderId}.")
        }
    }

    /** 加入订单 **/
    private fun addOrderCache(purchase: Purchase) {
        LogUtil.i(TAG_PAY, "add order cache.")

        /* 已存在则返回 */
        orderStack.forEach {
            // Duplicates are matched by Google order ID against orderStack only, not against
            // pendingOrders.
            if (it.purchase.orderId == purchase.orderId) {
                LogUtil.i(TAG_PAY, "addOrderCache --> isAdd state is true.")
                return
            }
        }

        val orderInfo = DialogCallback(purchase)
        val payType = getPayType()

        /* 订阅（订阅） */
        if (BillingClient.SkuType.SUBS == payType) {
            // Subscription purchases are queued only if an order number is cached for their
            // product; without one they are skipped without a message.
            val localProductId = run {
                // Uses the first entry of products or skus, depending on ProductDetails support,
                // and assumes the purchase holds at least one.
                if (_billingManager.isProductDetailsSupported()) orderInfo.purchase.products[0]
                else orderInfo.purchase.skus[0]
            }
            val orderNum = IndicatorUtils.getCacheOrderNum(requireContext(), localProductId)
            if (TextUtils.isEmpty(orderNum)) {
                return
            }
        }

        /* 设置支付类型 */
        orderInfo.skuType = payType
        // showSuccessDialog reads skuType later to choose between consume and acknowledge.
        orderStack.add(orderInfo)
    }

    /**
     * 生成订单
     *
     * @param productId 商品ID
     */
    private fun generateOrder(productId: String) {
        if (isRecharging) {
            LogUtil.i(TAG_PAY, "generateOrder --> _isRecharging : true.")
            return
        }
        try {
            // Set before the presenter call, so a repeat tap during the backend request hits the
            // guard above.
            isRecharging = true
            if (ActivityUtils.isActivityAlive(activity)) {
                // The dialog is shown only while the activity is alive and no dialog is already
                // up.
                getDialogHelper().setCanceledOnTouchOutside(true)
                if (!getDialogHelper().isDialogShowing()) {
                    getDialogHelper().showProgressDialog(getString(R.string.waiting_text), false)
                }
            }
            // The outcome comes back through the ChargeView overrides; of those, showAwardInfo and
            // showToast clear isRecharging.
            mvpPresenter.prepareOrderWithCallback(productId, getPayType())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 消耗订单或者Acknowledge订单 回调
     *
     * @param token 消耗或确认返回的 token
     * @param purchase Google订单数据
     */
    private fun onConsumeOrAcknowledgeFinished(token: String?, purchase: Purchase) {
        // The key is built the same way as in handleOrder, so the pendingOrders lookup below
        // matches.
        val localProductId = run {
            if (_billingManager.isProductDetailsSupported()) purchase.products[0]
            else purchase.skus[0]
        }

        // 删除本地订单数据
        val originalGoogleOrderId = purchase.orderId
        // The cached order number is removed only when Google supplied a non-empty order ID; both
        // branches make the same call.
        if (originalGoogleOrderId != null && originalGoogleOrderId.isNotEmpty()) {
            if (_billingManager.isProductDetailsSupported()) {
                IndicatorUtils.removeCacheOrderNum(requireContext(), localProductId)
            } else {
                IndicatorUtils.removeCacheOrderNum(requireContext(), localProductId)
            }
        }

        // An entry here was parked by handleOrder for a recovered order. It is removed quietly;
        // only other purchases show the success toast.
        if (pendingOrders[localProductId] != null) {
            pendingOrders.remove(localProductId)
        } else {
            toast(getString(R.string.pay_success))
        }

        // 校验当前订单完成，继续查询缓存订单
        processNextOrder()

        // processNextOrder has already run above, so the queue moves on whether or not this token
        // is valid.
        if (token.isNullOrEmpty()) {
            onPayResult("{success:false, error:'purchases error, onAcknowledge token is empty'}")
            LogUtil.i(TAG_PAY,"onConsumeOrAcknowledgeFinished --> pay error.")
            toast(getString(R.string.pay_exception))
        } else {
            // skuDetails comes from the latest onPaySuccess; it and chargeBean may still be null
            // here.
            BranchTrackManager.trackPurchase(requireContext(), skuDetails, chargeBean)
            LogUtil.i(TAG_PAY, "onConsumeOrAcknowledgeFinished --> SUCCESS.")
            onPayResult("{success:true,error:null}")
            onPayFinished()
        }
    }

    /** 订单处理结果 **/
    private fun onPurchasesInAppUpdated(purchases: List<Purchase>, checkOrderCache: Boolean) {
        LogUtil.i(TAG_PAY,"onPurchasesInAppUpdated --> checkOrderCache : $checkOrderCache ; purchases : ${purchases.size}")

        // 校验历史缓存订单
        if (checkOrderCache) {
            // With checkOrderCache set, no new order is created; the cached purchases are queued
            // and queue processing begins.
            purchases.forEach {
                addOrderCache(it)
            }
            processOrderQueue()
            return
        }

        // A new purchase needs the selected item's product ID; if it is null or empty, the failure
        // is reported without any backend call.
        val chargeProdId = chargeBean?.chargeProdId
        if (!chargeProdId.isNullOrEmpty()) {
            generateOrder(chargeProdId)
        } else {
            onPayResult("{success:false, error:'purchases error, product info error!'}")
            LogUtil.i(TAG_PAY, "onPurchasesInAppUpdated --> pay error.")
            toast(R.string.pay_exception)
        }
    }

    /** 订单处理结果 **/
    private fun onPurchasesSubsUpdated(purchases: List<Purchase>, checkOrderCache: Boolean) {
        // 校验历史缓存订单
        if (checkOrderCache) {
            // Same flow as the in-app variant; only the log tag text differs.
            purchases.forEach {
                addOrderCache(it)
            }
            processOrderQueue()
            return
        }

        val chargeProdId = chargeBean?.chargeProdId
        if (!chargeProdId.isNullOrEmpty()) {
            generateOrder(chargeProdId)
        } else {
            onPayResult("{success:false, error:'purchases error, product info error!'}")
            LogUtil.i(TAG_PAY, "onPurchasesSubsUpdated --> pay error.")
            toast(R.string.pay_exception)
        }
    }

    /**
     * 处理订单
     *
     * @param orderInfo 订单详情
     */
    private fun handleOrder(orderInfo: DialogCallback) {
       val localProductId = run {
            if (_billingManager.isProductDetailsSupported()) orderInfo.purchase.products[0]
            else orderInfo.purchase.skus[0]
        }
        val orderNum = IndicatorUtils.getCacheOrderNum(requireContext(), localProductId)
        // With no cached order number, the presenter is asked for one and the order waits in
        // pendingOrders until showRedeemInfo picks it up. When canRetry is false, verifyOrder runs
        // with the empty number instead.
        if (TextUtils.isEmpty(orderNum) && canRetry) {
            mvpPresenter.prepareOrder(localProductId, getPayType())
            pendingOrders[localProductId] = orderInfo
        } else {
            verifyOrder(orderNum, orderInfo)
        }
    }

    /** 延迟重新校验订单 */
    private fun postponeOrderCheck(orderInfo: DialogCallback) {
        // Waits 2000 ms on the UI thread, then spends one check on this order through
        // processPurchaseDelayed.
        ThreadUtils.runOnUiThreadDelayed({
            processPurchaseDelayed(
                this,
                orderInfo
            )
        }, 2000)
    }

    /**
     * 处理订单
     */
    private fun processNextOrder() {
        // An empty stack ends the chain, and the progress dialog is closed if the activity is
        // still alive.
        if (orderStack.isEmpty()) {
            if (ActivityUtils.isActivityAlive(activity)) {
                getDialogHelper().dismissDialog()
            }
            return
        }
        handleOrder(orderStack.pop())
    }

    /**
     * 处理缓存订单队列
     */
    private fun processOrderQueue() {
        // Same body as processNextOrder; it is the entry point used right after cached purchases
        // are queued.
        if (orderStack.isEmpty()) {
            if (ActivityUtils.isActivityAlive(activity)) {
                getDialogHelper().dismissDialog()
            }
            return
        }
        handleOrder(orderStack.pop())
    }

    /**
     * 校验订单状态
     *
     * @param orderNum 后台返回单号
     * @param orderInfo 当前要处理的订单信息
     */
    private fun verifyOrder(orderNum: String?, orderInfo: DialogCallback) {
        // A null or empty order number becomes an empty string before it is submitted.
        val temp = if (orderNum != null && orderNum.isNotEmpty()) {
            orderNum
        } else {
            ""
        }
        val purchaseState = orderInfo.purchase.purchaseState
        if (ActivityUtils.isActivityAlive(activity) && !getDialogHelper().isDialogShowing()) {
            getDialogHelper().showProgressDialog(getString(R.string.order_check), false)
        }
        LogUtil.i(
            TAG_PAY,
            "订单校验 rechargeType = $rechargeType orderNum = $orderNum googleOrderId = ${orderInfo.purchase.orderId} purchaseState : ${purchaseState}."
        )

        // Only these three states are handled. For any other value the chain stops, because
        // processNextOrder is not called for this order.
        when (purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                LogUtil.i(TAG_PAY, "verifyOrder --> PURCHASED.")
                LogUtil.d(TAG_PAY, orderInfo.purchase.toString())
                // The result of the signature check arrives through showSuccessDialog or
                // showAwardDialog.
                mvpPresenter.submitSignature(temp, orderInfo)
            }

            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                LogUtil.i(TAG_PAY, "verifyOrder --> UNSPECIFIED_STATE.")
                // Unspecified and pending purchases are retried later; each retry spends one
                // checkCount.
                postponeOrderCheck(orderInfo)
            }

            Purchase.PurchaseState.PENDING -> {
                LogUtil.i(TAG_PAY, "verifyOrder --> PENDING.")
                postponeOrderCheck(orderInfo)
            }
        }
    }

    /**
     * 校验订单
     */
    override fun showAwardDialog(orderInfo: DialogCallback, msg: String?) {
        // When online, the message is shown and the order is dropped. When offline, it is requeued
        // with one fewer check. In both cases the queue continues.
        if (NetworkUtils.isConnected(Utils.getApp())) {
            toast(msg)
        } else {
            addCheckErrorOrder(orderInfo)
        }
        processNextOrder()
    }

    /* ************************ ChargeView ************************ */

    override fun showRedeemInfo(msg: String?, rechargeNo: String?, productId: String?, chargeClass: String?) {
        // If no order is parked for productId, the returned number is ignored.
        val orderInfo = pendingOrders[productId]
        if (orderInfo != null) {
            verifyOrder(rechargeNo, orderInfo)
        }
    }

    /**
     * isRecharging is cleared first, so a later tap can start a new order even if the flow below
     * fails.
     */
    override fun showAwardInfo(msg: String?, rechargeNo: String?, productId: String, chargeClass: String) {
        isRecharging = false
        LogUtil.e(TAG_PAY, "generateOrderResultSuccess --> 后台下单成功 订单 = $rechargeNo rechargeType = $rechargeType")
        if (rechargeNo != null && rechargeNo.isNotEmpty()) {
            _billingManager.launchBillingFlow(chargeClass, productId, rechargeNo, this)
        } else {
            onPayResult("{success:false, error:'generator order error, orderNum is empty'}")
            LogUtil.i(TAG_PAY,"generateOrderResultSuccess --> orderNum is null or empty.")
            toast(getString(R.string.pay_exception))
        }
    }

    override fun showSuccessDialog(orderInfo: DialogCallback, msg: String?) {
        // In-app items are consumed so they can be bought again; any other skuType is
        // acknowledged. Both paths end in onConsumeOrAcknowledgeFinished.
        val isInApp = BillingClient.SkuType.INAPP == orderInfo.skuType
        val purchase = orderInfo.purchase
        if (isInApp) {
            _billingManager.consumePurchase(purchase)
        } else {
            _billingManager.acknowledgePurchase(purchase)
        }
    }

    override fun showToast(msg: String?) {
        // Clears the recharge guard as well, since the presenter may report a failed order through
        // a plain message.
        isRecharging = false
        ToastUtils.showShort(msg)
    }

    /* ************************ PayResult ************************ */

    override fun onClientSetupFinished(billingResult: BillingResult) {
        LogUtil.i(
            TAG_PAY,
            "billingManagerDelegateClientSetupFinishedState --> responseCode : ${billingResult.responseCode} ; error msg : ${billingResult.debugMessage}"
        )
    }

    /**
     * Stores the backend order number under skuDetails.productId. handleOrder and addOrderCache
     * later read it by the purchase's first product, so those two IDs must match.
     */
    override fun onPaySuccess(orderId: String?, skuDetails: SkuDetails) {
        this.skuDetails = skuDetails
        if (orderId != null && orderId.isNotEmpty()) {
            LogUtil.i(TAG_PAY, "paySuccess --> orderId is valid, save order number.")
            IndicatorUtils.saveCacheOrderNum(requireContext(), skuDetails.productId, orderId)
        } else {
            LogUtil.i(TAG_PAY, "paySuccess --> orderId is null or empty.")
        }
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>, checkOrderCache: Boolean) {
        LogUtil.i(TAG_PAY, "billingManagerDelegateOnPurchasesUpdated --> 购买成功后回调")
        // The branch follows this fragment's pay type, not the type of each purchase.
        if (BillingClient.SkuType.INAPP == getPayType()) {
            // 处理消耗品
            onPurchasesInAppUpdated(purchases, checkOrderCache)
        } else {
            // 处理Acknowledge
            onPurchasesSubsUpdated(purchases, checkOrderCache)
        }
    }

    override fun onConsumeFinished(
        token: String?,
        billingResult: BillingResult,
        purchase: Purchase
    ) {
        LogUtil.i(
            TAG_PAY,
            "billingManagerDelegateOnConsumeFinished >> ResponseCode : ${billingResult.responseCode} ; token : $token ; Purchase : $purchase."
        )
        // Consume and acknowledge share one completion path, so cache cleanup and queue progress
        // are the same for both.
        onConsumeOrAcknowledgeFinished(token, purchase)
    }

    override fun onAcknowledgeFinished(token: String?, billingResult: BillingResult, purchase: Purchase) {
        LogUtil.i(
            TAG_PAY,
            "billingManagerDelegateOnAcknowledgeFinished >> ResponseCode : ${billingResult.responseCode} ; token : $token ; Purchase : $purchase."
        )
        onConsumeOrAcknowledgeFinished(token, purchase)
    }

    override fun onConsumeFail() {
        toast(R.string.consume_fail)
    }

    override fun onServiceUnavailable() {
        toast(R.string.google_play_service_not_available)
    }

    override fun onPayError(errorCode: Int, errorMsg: String?) {
        LogUtil.i(TAG_PAY, "payError --> errorCode : $errorCode ; errorMsg : $errorMsg.")
        toast(R.string.pay_exception)
    }

    override fun onPayDismiss() {
        // Closes the progress dialog once the payment UI goes away.
        super.onPayDismiss()
        dismissDialog()
    }

    /* ************************ 子类扩展 ************************ */

    /** 支付结果回调，子类按需处理 */
    open fun onPayResult(result: String) {
    }

    /** 商品购买 **/
    protected fun startGooglePay() {
        LogUtil.i(TAG_PAY, "开始调用谷歌充值")
        // 检查Google Play Service是否可用
        val servicesAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())
        // SERVICE_INVALID only shows a toast. Other failures also report through onPayResult.
        if (servicesAvailable != ConnectionResult.SUCCESS) {
            if (servicesAvailable == ConnectionResult.SERVICE_INVALID) {
                toast(R.string.google_play_service_not_available)
            } else {
                onPayResult("{success:false, error:'start google play error, isGooglePlayServicesAvailable error'}")
                LogUtil.i(TAG_PAY,"startGooglePay --> servicesAvailable : $servicesAvailable.")
                toast(R.string.pay_exception)
            }
            return
        }

        // Without a selected item nothing happens, and no message is shown.
        if (chargeBean == null) {
            LogUtil.i(TAG_PAY,"startGooglePay --> launch google service, but current rechargeItem is null or empty.")
            return
        }

        // The next step comes from the manager's callbacks; onPurchasesUpdated with
        // checkOrderCache false leads to generateOrder.
        _billingManager.queryPurchases(getPayType(), false)
    }

    /**
     * Only read in handleOrder and never changed here, so missing order numbers are always
     * requested from the backend.
     */
    private var canRetry = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Captured here because onCreate needs the activity to build _billingManager.
        mActivity = context as FragmentActivity
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes a weak activity reference, the fragment's lifecycle, and this fragment as the
        // callback delegate.
        _billingManager = BillingManager(WeakReference(mActivity), lifecycle, delegate = this)
    }

    /**
     * Runs only after a consume or acknowledge that returns a non-empty token.
     */
    open fun onPayFinished() {

    }

    /**
     * 协程异常捕获器
     */
    private val errorHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        // Only logs the message and prints the stack trace; the exception is not passed on.
        override fun handleException(coroutineContext: CoroutineContext, exception: Throwable) {
            val msg = exception.message
            LogUtil.d(TAG_PAY, "coroutineContext $coroutineContext, error msg : $msg")
            exception.printStackTrace()
        }
    }

}
