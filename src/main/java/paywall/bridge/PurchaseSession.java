/*
 * Pairs the product and entitlement plugin callbacks of one purchase session.
 */
package paywall.bridge;

import app.purchases3.RevenueCatPluginCallback;
import app.requests.FieldKeys;
import java.util.concurrent.ConcurrentHashMap;

public final class PurchaseSession implements FieldKeys {
    public final RevenueCatPluginCallback   productRequest;
    public final RevenueCatPluginCallback entitlementRequest;

    public PurchaseSession(RevenueCatPluginCallback productRequest, RevenueCatPluginCallback entitlementRequest) {
        this.productRequest     = productRequest;
        this.entitlementRequest = entitlementRequest;
    }

    /**
     * One ConcurrentHashMap for the whole process, with untyped keys and values.
     */
    public static final ConcurrentHashMap sessions = new ConcurrentHashMap<>();
}
