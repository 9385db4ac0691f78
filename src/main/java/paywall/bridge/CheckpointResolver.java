/*
 * Turns a checkpoint result into a checkpointPassed event for the Capacitor UI plugin after
 * retiring the call's bookkeeping. It marks the shared CallGuard completed. It removes the guard
 * from the Registry only if that registry still maps callId to the same guard, and it drops
 * requestId from the pending request set. The customer info and any purchased entitlements and
 * products are then converted to maps, sorted and sent as a JSON result, unless the UI plugin has
 * been destroyed.
 */
package paywall.bridge;

import app.coroutine.PendingRequests;
import app.iap.EntitlementMapper;
import app.iap.NumberGetter;
import app.iap.PaywallUtils;
import app.purchases3.PurchasesBridge;
import com.getcapacitor.JSObject;
import com.revenuecat.purchases.capacitor.ui.RevenueCatUIPlugin;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.LinkedHashSet;
import java.util.Map;
import org.json.JSONObject;
import paywall.CheckpointResult;
import paywall.ObtainedEntitlement;
import paywall.ObtainedProduct;
import paywall.PurchasedItems;

public final class CheckpointResolver {
    public final Registry              registry;

    public final CallGuard             bridge;

    public final PendingRequests       pendingSet;
    public final String                requestId;
    public final PurchasesBridge plugin;

    public CheckpointResolver(
        Registry registry,
        CallGuard bridge,
        PendingRequests pendingSet,
        String requestId,
        PurchasesBridge plugin
    ) {
        this.registry   = registry;
        this.bridge     = bridge;
        this.pendingSet = pendingSet;
        this.requestId  = requestId;
        this.plugin     = plugin;
    }

    public final void onEntitlementResult(CheckpointResult result) {
        boolean alreadyHandled;
        // When the guard is already completed, nothing below runs.
        synchronized (registry.lock) {
            alreadyHandled = bridge.completed;
        }
        if (!alreadyHandled) {
            synchronized (registry.lock) {
                bridge.completed = true;
                Object activeBridge = registry.entries.get(bridge.callId);
                // The identity check keeps a different guard registered under the same callId from
                // being removed.
                if (activeBridge == bridge) {
                    registry.entries.remove(bridge.callId);
                }
            }
            // Removal uses the pending set's own lock, separate from the registry lock.
            synchronized (pendingSet.lock) {
                ((LinkedHashSet) pendingSet.requests).remove(requestId);
            }

            Map customerInfo = PaywallUtils.toJsonMap(result.customerInfo);
            PurchasedItems purchasedResult = result.purchased;
            Map sourceEventMap;
            // With no purchased items the flow entry holds null, and the event still carries the
            // customer map.
            if (purchasedResult != null) {
                PurchasedItems purchasedItems = purchasedResult;
                // Entitlements and products are sorted with SortKeyFunction comparators 0 and 1,
                // so the lists come out in a fixed order.
                Iterable sortedEntitlements = CollectionsKt.sortedWith((Iterable) purchasedItems.entitlements, new SortKeyFunction(0));
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the iterable is not a Collection.
                ArrayList obtainedEntitlements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntitlements, 10));
                for (ObtainedEntitlement entitlement : (Iterable<ObtainedEntitlement>) sortedEntitlements) {
                    // Each entitlement becomes a one-entry map under entitlementInfo, so two
                    // entitlements give a list of two such maps.
                    obtainedEntitlements.add(MapsKt.mapOf(new Pair("entitlementInfo", EntitlementMapper.toMap(entitlement.info))));
                }

                Iterable sortedProducts = CollectionsKt.sortedWith((Iterable) purchasedItems.products, new SortKeyFunction(1));
                ArrayList obtainedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedProducts, 10));
                for (ObtainedProduct product : (Iterable<ObtainedProduct>) sortedProducts) {
                    obtainedProducts.add(MapsKt.mapOf(new Pair("product", NumberGetter.toMap(product.storeProduct))));
                }

                sourceEventMap = MapsKt.mapOf(
                    new Pair("obtainedEntitlements", obtainedEntitlements),
                    new Pair("obtainedProducts", obtainedProducts)
                );
            } else {
                sourceEventMap = null;
            }

            Map mergedMap = MapsKt.mapOf(
                new Pair(
                    "customer", customerInfo
                ),
                new Pair(
                    "flow", sourceEventMap
                )
            );

            RevenueCatUIPlugin revenueCatUIPlugin = (RevenueCatUIPlugin) plugin.uiPlugin;
            // Listeners are notified only while the UI plugin is not destroyed; the bookkeeping
            // above has run either way.
            if (!revenueCatUIPlugin.destroyed) {
                JSObject jSObject = new JSObject();
                // The event's callId comes from the plugin object, and the result is the merged
                // map wrapped in a JSONObject.
                jSObject.j("callId", (String) plugin.callId);
                jSObject.h(new JSONObject(mergedMap), "result");
                revenueCatUIPlugin.notifyListeners("checkpointPassed", jSObject);
            }
        }
    }
}
