/*
 * Gives every listed product the same content type, null, whatever index is asked.
 */
package app.paywall2

/** A listed product's content type in the lazy list: all products share one (none). */
class ProductContentType(private val items: List<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
