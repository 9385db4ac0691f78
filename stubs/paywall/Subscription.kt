// Stands in for the paywall UI library's state subscription (not served as a jar): its key and the dispatcher a
// changed value goes to, with the callback that hears the outcome.
package paywall

class Subscription(@JvmField val key: Any?, @JvmField val dispatcher: Dispatcher) {
    fun interface Dispatcher {
        fun dispatch(key: Any?, value: Boolean, callback: Any?)
    }
}
