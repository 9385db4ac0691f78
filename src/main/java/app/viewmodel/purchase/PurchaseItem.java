/*
 * Abstract purchasable product with an id, title, description and availability flag;
 * getSubscriptionType returns PriceInfo, while getPriceInfo returns StoreType.
 */
package app.viewmodel.purchase;

import app.dispatch.StoreType;

import billing.product.PriceInfo;

public abstract class PurchaseItem {

    public abstract String getProductId();

    public abstract PriceInfo getSubscriptionType();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract StoreType getPriceInfo();

    public abstract boolean isAvailable();

}
