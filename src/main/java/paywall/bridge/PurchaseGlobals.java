/*
 * Holds one process-wide PendingRequests instance, built with argument 5.
 */
package paywall.bridge;

import app.coroutine.PendingRequests;

public abstract class PurchaseGlobals {
    public static final PendingRequests sharedGate = new PendingRequests(5);
}
