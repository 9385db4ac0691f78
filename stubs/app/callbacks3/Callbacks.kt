// The purchases SDK's Amazon billing wrapper and merged callbacks (renamed; the Amazon store is not to be had here):
// the wrapper's purchases-updated listener (none set) and its term-SKU cache; a message lambda (kind 1: the receipt
// data response as text) and a bridge lambda (kind 7: showing in-app messages, which no billing service shows here).
package app.callbacks3

class DispatchingCallback {
    fun interface UpdatedListener {
        fun onUpdated(transactions: List<Any?>)
    }

    class TermSkuCache {
        @JvmField val cached = LinkedHashMap<String, String>()

        fun save(entries: Map<String, String>) {
            cached.putAll(entries)
        }
    }

    @JvmField var listener: UpdatedListener? = null
    @JvmField val termSkuCache = TermSkuCache()

    fun updatedListener(): UpdatedListener? = listener
}

class MessageLambda(@JvmField val intent: Any?, @JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value.toString()
}

class BridgeLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
