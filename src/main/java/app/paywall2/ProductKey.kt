/*
 * Casts the index to Int, fetches that item and returns keyFactory's key for it.
 */
package app.paywall2

/** A listed product's key in the lazy list: the key [keyFactory] gives its item. */
class ProductKey(private val kind: Int, private val keyFactory: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyFactory(items[index as Int])
}
