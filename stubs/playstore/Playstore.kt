// Stand-ins for the purchases SDK's Play store requests (not served): a products query and its ids, and the
// billing-unavailable event with the app's lifecycle.
package playstore

class ProductQuery(val productIds: List<String>)

class ProductsRequest(val params: Any?)

class PurchaseEvent(val lifecycle: Lifecycle) {
    fun interface Lifecycle {
        fun isInBackground(): Boolean
    }
}

/** The fallback of a purchase not found among in-app purchases (renamed merged lambda). */
class InAppFallback(@JvmField val handler: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
