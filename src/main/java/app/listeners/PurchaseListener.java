/*
 * Purchase callback pair: onResult gets the purchase details with customer info, and onStatus gets
 * an error plus a boolean flag.
 */
package app.listeners;

import billing.product.PurchaseDetails;

import app.dispatch.CustomerInfo;
import app.dispatch.PurchasesError;

public interface PurchaseListener {
    void onResult(PurchaseDetails purchase, CustomerInfo customerInfo);

    void onStatus(PurchasesError error, boolean flag);
}
