/*
 * Callback pair: onError receives a PurchasesError, onItem receives a CustomerInfo.
 */
package app.listeners;

import app.dispatch.CustomerInfo;
import app.dispatch.PurchasesError;

public interface ErrorListener {
    void onError(PurchasesError error);

    void onItem(CustomerInfo customerInfo);
}
