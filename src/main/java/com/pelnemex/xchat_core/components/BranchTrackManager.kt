/*
 * Wraps the Branch SDK for attribution: initBranch configures and creates the Branch instance, and
 * setIdentity ties later events to a user id. The track methods build a BranchUniversalObject
 * whose ContentMetadata carries the current login uid, a timestamp and event details, then log a
 * standard Branch event. initBranch has to run before setIdentity, which reads
 * Branch.getInstance().
 */
package com.pelnemex.xchat_core.components

import account.user.LoginApi
import android.content.Context
import billing.SkuDetails
import com.juxiao.library_utils.log.LogUtil
import com.pelnemex.xchat_core.bean.ChargeBean
import com.pelnemex.xchat_core.bean.UserInfo
import app.image.DateFormatter
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import json.JsonUtils
import core.ServiceLocator
import kotlin.jvm.JvmStatic

object BranchTrackManager {

    /**
     * Built lazily without locking, so its first access must come from one thread; it only logs
     * the referring params and the error, printing "null" when either is absent.
     */
    private val branchReferralInitListener by lazy(LazyThreadSafetyMode.NONE) {
        Branch.BranchReferralInitListener { referringParams, error ->
            LogUtil.d(
                "BranchTrackManager", "referringParams : ${referringParams?.toString() ?: "null"}"
            )
            LogUtil.d("BranchTrackManager", "error : ${error?.toString() ?: "null"}")
        }
    }

    @JvmStatic
    fun preInit(context: Context) {
    }

    /**
     * Turns on SDK logging and turns test mode off before getAutoInstance creates the instance.
     */
    @JvmStatic
    fun initBranch(context: Context) {
        Branch.enableLogging()
        Branch.disableTestMode()
        Branch.getAutoInstance(context)
    }

    @JvmStatic
    fun setIdentity(uid: Long) {
        // The numeric uid is passed as its decimal string.
        Branch.getInstance().setIdentity("${uid}")
    }

    @JvmStatic
    fun trackRegistration(context: Context, userInfo: UserInfo?) {
        // Nothing is logged for a null user.
        if (userInfo == null) return
        val buo = BranchUniversalObject().setTitle("Customer complete Registration")
        val cm = ContentMetadata()
        // The uid comes from the current login, not from userInfo, which is sent whole as JSON
        // under profile.
        cm.addCustomMetadata(
            "uid",
            ServiceLocator.getCore(LoginApi::class.java).getCurrentUid().toString()
        )
        cm.addCustomMetadata(
            "date",
            DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
        cm.addCustomMetadata("profile", JsonUtils.toJson(userInfo))
        buo.setContentMetadata(cm)
        BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
            .setDescription(
                "Customer complete Registration"
            )
            .addContentItems(buo)
            .logEvent(context)
    }

    @JvmStatic
    fun trackPurchase(context: Context, skuDetails: SkuDetails?, chargeBean: ChargeBean?) {
        // Both arguments must be non-null, or no purchase is logged.
        if (skuDetails == null) return
        if (chargeBean == null) return
        val buo = BranchUniversalObject().setTitle(skuDetails.getTitle())
        val cm = ContentMetadata()
        cm.addCustomMetadata(
            "uid",
            ServiceLocator.getCore(LoginApi::class.java).getCurrentUid().toString()
        )
        cm.addCustomMetadata(
            "date",
            DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
        cm.addCustomMetadata(
            "skuDetail", skuDetails.getSku()
        )
        // Unknown currency codes fall back to USD
        cm.setPrice(
            skuDetails.getPriceMicros() / 1000000.0,
            CurrencyType.getValue(skuDetails.getCurrencyCode()) ?: CurrencyType.USD
        )
        cm.setProductName(skuDetails.getProductName())
        cm.sku = skuDetails.getSku()
        cm.contentSchema = BranchContentSchema.COMMERCE_PRODUCT
        buo.setContentMetadata(cm)
        // Revenue repeats the metadata price, micros divided by 1,000,000, so 1990000 micros give
        // 1.99; the date and uid are read again here, so this timestamp can differ from the
        // metadata one.
        BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
            .setCurrency(CurrencyType.getValue(skuDetails.getCurrencyCode()) ?: CurrencyType.USD)
            .setDescription("Customer added item to purchase")
            .addCustomDataProperty(
                "uid",
                ServiceLocator.getCore(LoginApi::class.java).getCurrentUid().toString()
            )
            .addCustomDataProperty(
                "date",
                DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            )
            .setRevenue(skuDetails.getPriceMicros() / 1000000.0)
            .addContentItems(buo)
            .logEvent(context)
    }
}
