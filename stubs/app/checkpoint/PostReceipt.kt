// The purchases SDK's post-receipt response (renamed; not served as a jar): the customer it gives back, and per
// product whether the purchase is to be consumed.
package app.checkpoint

class PostReceiptResponse(@JvmField val customerInfo: Any?, @JvmField val productInfo: Map<String, Any?>?)

class PostReceiptEntry(@JvmField val shouldConsume: Boolean)
