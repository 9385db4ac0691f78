package app.offline

import app.dispatch.PeriodType
import app.store.StoreTransaction
import java.util.Date

/**
 * A purchase that the device knows of, as offline entitlements compute the customer from: its store transaction,
 * the entitlements its product grants, when it expires (never: null), its product and plan, its period type, and
 * whether it is left out of the customer's purchased products.
 */
data class ProductPurchase(
    val transaction: StoreTransaction,
    val productIdentifier: String,
    val entitlements: List<String>,
    val expirationDate: Date?,
    val planIdentifier: String?,
    val periodType: PeriodType,
    val excluded: Boolean,
)
