// Stand-in for the Branch SDK's content metadata (the SDK is not on the class path): a plain value.
package io.branch.referral.util;

import java.util.HashMap;

public class ContentMetadata {
    public BranchContentSchema contentSchema;
    public Double price;
    public CurrencyType currencyType;
    public String sku;
    public String productName;
    private final HashMap<String, String> customMetadata = new HashMap<>();

    public ContentMetadata addCustomMetadata(String key, String value) {
        customMetadata.put(key, value);
        return this;
    }

    public ContentMetadata setPrice(Double price, CurrencyType currency) {
        this.price = price;
        this.currencyType = currency;
        return this;
    }

    public ContentMetadata setProductName(String productName) {
        this.productName = productName;
        return this;
    }
}
