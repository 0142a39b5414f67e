package app.dialog;

import com.android.billingclient.api.Purchase;

/**
 * A Google Play order waiting for the server check: the purchase, how many more checks it may get
 * and its product type. The success and award dialogs get it back so they can finish the order.
 */
public class DialogCallback {
    private final Purchase purchase;
    private int checkCount = 3;
    private String skuType;

    public DialogCallback(Purchase purchase) {
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    /** The signed purchase data the server checks. */
    public Result getResult() {
        return new Result(purchase.getOriginalJson(), purchase.getSignature());
    }

    public static final class Result {
        private final String signatureData;
        private final String signature;

        Result(String signatureData, String signature) {
            this.signatureData = signatureData;
            this.signature = signature;
        }

        public String getSignatureData() {
            return signatureData;
        }

        public String getSignature() {
            return signature;
        }
    }
}
