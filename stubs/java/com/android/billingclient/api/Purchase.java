// Stand-in for Google Play Billing's purchase record (Play Billing is not on the class path; billing
// answers unpaid). Built from its signed data as Play Billing builds one; the stand-in billing manager
// makes one only when test code sets it to paid.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final String orderId;
    private final int purchaseState;
    private final List<String> products = new ArrayList<>();
    private final String originalJson;
    private final String signature;

    /** Play Billing's purchase JSON: orderId, productIds (or productId), purchaseState (4 pending). */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.orderId = json.optString("orderId");
        this.purchaseState = json.optInt("purchaseState") == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.getString(i));
        }
        if (json.has("productId")) {
            products.add(json.getString("productId"));
        }
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    /** The purchased product ids. */
    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    /** The signed purchase data. */
    public String getOriginalJson() {
        return originalJson;
    }

    /** The signature of {@link #getOriginalJson()}. */
    public String getSignature() {
        return signature;
    }

    /** The same ids under the older name. */
    public List<String> getSkus() {
        return new ArrayList<>(products);
    }

    @Override
    public String toString() {
        return "Purchase{orderId=" + orderId + ", purchaseState=" + purchaseState + ", products=" + products + "}";
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
