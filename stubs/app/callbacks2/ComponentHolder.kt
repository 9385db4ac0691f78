// Stand-in for the purchases SDK's holder of its components (renamed; not served, billing is not rebuilt): its third
// and fourth parts (the customer info updater, the redemption cache), its state flow, a callback run on the main
// thread, and the paywall's file repository's parts.
package app.callbacks2

class ComponentHolder(@JvmField val third: Any?, @JvmField val fourth: Any?) {
    /** As the paywall's file repository: its logger, its cache (app.delegates.TaggedHolder) and its connection factory. */
    @JvmField var logger: Any? = null
    @JvmField var repository: Any? = null
    @JvmField var connectionFactory: Any? = null

    /** The holder's state, as it changes. */
    @JvmField val state = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    fun runOnMainThread(callback: Any?, result: Any?) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { (callback as? (Any?) -> Any?)?.invoke(result) }
    }
}
