// Stand-in for Google Play Billing's purchase record (Play Billing is not on the class path; billing
// answers unpaid). The stand-in never makes a purchase: nothing outside this package can create one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final String orderId;
    private final int purchaseState;
    private final List<String> products;

    Purchase(String orderId, int purchaseState, List<String> products) {
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.products = new ArrayList<>(products);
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

    /** The signed purchase data; the stand-in holds none. */
    public String getOriginalJson() {
        return "";
    }

    /** The signature of {@link #getOriginalJson()}; the stand-in holds none. */
    public String getSignature() {
        return "";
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
