// The purchases SDK's transaction pieces (renamed; not served): the payment mode's switch (1 trial, 2 and 3 intro),
// the products by id with their titles and entitlements, and a transaction item as the loader reports it.
package store

object PeriodTypeMapping {
    @JvmField
    val indices: IntArray = IntArray(model.PaymentMode.entries.size).also {
        it[model.PaymentMode.FREE_TRIAL.ordinal] = 1
        it[model.PaymentMode.SINGLE_PAYMENT.ordinal] = 2
        it[model.PaymentMode.DISCOUNTED_RECURRING_PAYMENT.ordinal] = 3
    }
}

class IndexedProduct(@JvmField val title: String?, @JvmField val entitlements: List<Any?>)

class ProductIndex(@JvmField val byId: Map<String, IndexedProduct>)

data class StoreTransactionItem(
    val productId: String,
    val title: String?,
    val purchase: app.store.StoreTransaction,
    val entitlements: List<Any?>,
    val expiration: java.util.Date?,
    val isNew: Boolean,
    val offerKind: purchases.OfferKind,
)
