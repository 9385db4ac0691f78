// Compose foundation's scroll and fling pieces and the purchases SDK's callbacks as TextEditDispatch names them
// (renamed; not to be had here): a scroll node (direction and scrolling logic), the scroll scope's logic that
// performs a scroll through its scope, a fling's delta consumer, and the product, transaction and log-in callbacks.
package app.coroutine

class ScrollNode(@JvmField val isForward: Boolean, @JvmField val scrollingLogic: ScrollLogic)

class ScrollDispatchScope

class ScrollScopeRef(@JvmField val logic: ScrollPerformer)

/** Performs a scroll of a packed offset through [scrollScope] and gives what it consumed (nothing without a scope). */
class ScrollPerformer(@JvmField val scrollScope: ScrollScope?) {
    fun performScroll(scope: ScrollScope?, offset: Long, source: Int): Long = scope?.scrollBy(source, offset) ?: 0L
}

fun interface ScrollConsumer {
    fun consume(delta: Float): Float
}

class FlingOwner

fun interface ProductsCallback {
    fun invoke(products: List<Any?>)
}

fun interface TransactionsCallback {
    fun invoke(transactions: List<Any?>)
}

interface LogInCallback {
    fun onReceived(customerInfo: app.dispatch.CustomerInfo, created: Boolean)

    fun onError(error: app.dispatch.PurchasesError)
}
