/*
 * Forwards each value unchanged to callback.
 */
package wrappers

/** Hands a screen's report to [callback]. */
class CallbackWrapper(val callback: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback(value)
    }
}
