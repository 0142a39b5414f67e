// Stand-in for the Google Play billing manager (Play Billing is an outside service and is not on the class
// path). It can start no purchase and finds none: every query answers unpaid and every flow fails.
package billing

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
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
        callback.onPayError(BILLING_UNAVAILABLE, MESSAGE)
    }

    fun consumePurchase(purchase: Purchase) {
        delegate.onConsumeFail()
    }

    fun acknowledgePurchase(purchase: Purchase) {
        delegate.onConsumeFail()
    }
}
