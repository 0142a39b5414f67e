package billing;

/**
 * One product of the store as the app sells it: its id (the sku), its titles and its price in
 * micros of its currency (4990000 = 4.99).
 */
public final class SkuDetails {
    private final String productId;
    private final String title;
    private final String productName;
    private final long priceMicros;
    private final String currencyCode;

    public SkuDetails(String productId, String title, String productName, long priceMicros, String currencyCode) {
        this.productId = productId;
        this.title = title;
        this.productName = productName;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getSku() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getProductName() {
        return productName;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
