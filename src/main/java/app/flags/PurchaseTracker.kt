package app.flags

/** Tells [callback] of the changes of a subscription (the one given, or any when null). */
interface PurchaseTracker {
    fun observe(subscription: Long?, callback: (Any?) -> Unit)
}
