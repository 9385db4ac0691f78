// Stand-in for the Amazon Appstore in-app purchasing SDK's product (not served as a jar): its SKU, title, the price
// as the store shows it (none when the store gives no price) and that price's currency.
package com.amazon.device.iap.model;

public final class Product {
    private final String sku;
    private final String title;
    private final String price;
    private final String currencyCode;

    public Product(String sku, String title, String price, String currencyCode) {
        this.sku = sku;
        this.title = title;
        this.price = price;
        this.currencyCode = currencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
