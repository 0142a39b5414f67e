// Stand-in for the Google Play billing manager (Play Billing is an outside service and is not on the class
// path). It finds no purchase and every flow fails (unpaid), unless test code sets paidForTest: then a flow
// completes with a purchase of the product and consuming it succeeds.
package billing

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import java.lang.ref.WeakReference

class BillingManager(
    private val activity: WeakReference<FragmentActivity>,
    lifecycle: Lifecycle,
    private val delegate: BannerItem
) {
    companion object {
        /** Play Billing's BILLING_UNAVAILABLE response code. */
        private const val BILLING_UNAVAILABLE = 3
        private const val MESSAGE = "Google Play Billing is not available"

        /** Set by test code only; false (unpaid) otherwise. */
        @JvmStatic
        var paidForTest = false
    }

    init {
        delegate.onClientSetupFinished(BillingResult(BILLING_UNAVAILABLE, MESSAGE))
    }

    fun isProductDetailsSupported(): Boolean = false

    /** No purchase is ever found. */
    fun queryPurchases(skuType: String, checkOrderCache: Boolean) {
        delegate.onPurchasesUpdated(emptyList(), checkOrderCache)
    }

    /** No flow can start: the callback gets a billing error at once. */
    fun launchBillingFlow(skuType: String, productId: String, orderId: String, callback: PayResultCallback) {
        if (!paidForTest) {
            callback.onPayError(BILLING_UNAVAILABLE, MESSAGE)
            return
        }
        val json = JSONObject().put("orderId", "GPA.$orderId").put("productId", productId).put("purchaseState", 0)
        callback.onPaySuccess(orderId, SkuDetails(productId, productId, productId, 0, "USD"))
        delegate.onPurchasesUpdated(listOf(Purchase(json.toString(), "signed-by-test")), true)
    }

    fun consumePurchase(purchase: Purchase) {
        if (paidForTest) delegate.onConsumeFinished("token-" + purchase.orderId, BillingResult(0, ""), purchase)
        else delegate.onConsumeFail()
    }

    fun acknowledgePurchase(purchase: Purchase) {
        delegate.onConsumeFail()
    }
}
