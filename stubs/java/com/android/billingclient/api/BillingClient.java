// Stand-in for Google Play Billing's client (Play Billing is not on the class path; billing services are
// not rebuilt and answer unpaid). The project only reads the product-type names from it; there is no
// way to pay through this stand-in.
package com.android.billingclient.api;

public abstract class BillingClient {
    private BillingClient() {
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
