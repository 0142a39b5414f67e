package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * What the billing manager reports to its screen: the client setup, the purchases it finds and the
 * outcome of consuming or acknowledging one.
 */
public interface BannerItem {
    void onClientSetupFinished(BillingResult billingResult);

    void onPurchasesUpdated(List<Purchase> purchases, boolean checkOrderCache);

    void onConsumeFinished(String token, BillingResult billingResult, Purchase purchase);

    void onAcknowledgeFinished(String token, BillingResult billingResult, Purchase purchase);

    void onConsumeFail();

    void onServiceUnavailable();
}
