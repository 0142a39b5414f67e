package billing;

/**
 * The outcome of one billing flow: paid (with the backend order number and the product), failed,
 * or closed by the user.
 */
public interface PayResultCallback {
    void onPaySuccess(String orderId, SkuDetails skuDetails);

    void onPayError(int errorCode, String errorMsg);

    default void onPayDismiss() {
    }
}
