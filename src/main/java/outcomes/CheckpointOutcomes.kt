/*
 * Works out what a finished checkpoint produced: refreshCustomerInfo gets the customer state after
 * it, and resolveOutcome compares that state with the one from before to find new entitlements and
 * their products.
 */
package outcomes

import app.dispatch.CustomerInfo
import paywall.CheckpointSession
import paywall.ObtainedEntitlement
import paywall.ObtainedProduct
import paywall.PurchaseCompleted
import paywall.PurchasedItems
import paywall.RestoreCompleted
import purchases.PurchasesHandle

/** What a passed checkpoint gave the customer. */
object CheckpointOutcomes {

    /** The customer after the checkpoint: as its purchase or restore left it, else read again. */
    suspend fun refreshCustomerInfo(session: CheckpointSession, purchases: PurchasesHandle, customerInfo: CustomerInfo): CustomerInfo =
        when (val outcome = session.outcome) {
            is PurchaseCompleted -> outcome.customerInfo
            is RestoreCompleted -> outcome.customerInfo
            else -> null
        } ?: purchases.customerInfo()

    /**
     * The entitlements active in [refreshed] that were not in [customerInfo], with the store's
     * products behind them; null when the checkpoint gave nothing new.
     */
    fun resolveOutcome(session: CheckpointSession, customerInfo: CustomerInfo, refreshed: CustomerInfo): PurchasedItems? {
        val before = customerInfo.entitlements.active.keys
        // Only keys are compared, so an entitlement that was active before is not counted again:
        // before {pro} and after {pro, plus} yields plus alone.
        val obtained = refreshed.entitlements.active.filterKeys { it !in before }.values
        if (obtained.isEmpty()) return null
        // With no store in the session, the product list is empty, but the entitlements are still
        // returned.
        val products = session.store?.queryProducts(obtained.map { it.productIdentifier })?.values.orEmpty()
        return PurchasedItems(obtained.map { ObtainedEntitlement(it) }, products.map { ObtainedProduct(it) })
    }
}
