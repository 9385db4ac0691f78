// The purchases SDK's log messages and a completion as PurchaseFlowLambda names them (renamed; not served as jars).
package app.ui.subscription

class ErrorLogMessage(@JvmField val event: Any?, @JvmField val error: app.dispatch.PurchasesError, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = error.toString()
}

class ProductLogMessage(@JvmField val event: Any?, @JvmField val testStore: Boolean, @JvmField val productIds: Set<String>) : () -> Any? {
    override fun invoke(): Any? = "Could not find products with identifiers: $productIds."
}

/** A completion with the products and the errors by receipt. */
typealias SubscriptionLambda = (Any?, Any?) -> Any?
