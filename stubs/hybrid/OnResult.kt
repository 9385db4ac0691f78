// Stands in for the purchases hybrid layer's result callback and error container (renamed; not served): a result
// map for the web layer, or an error with its code, message and details.
package hybrid

class ErrorContainer(@JvmField val code: Int, @JvmField val message: String, @JvmField val info: Map<String, Any?>)

interface OnResult {
    fun onReceived(map: Map<String, Any?>)

    fun onError(errorContainer: ErrorContainer)
}

/** Hands results on to [target] unchanged. */
class ResultForwarder(@JvmField val target: OnResult, @JvmField val kind: Int) : OnResult {
    override fun onReceived(map: Map<String, Any?>) = target.onReceived(map)

    override fun onError(errorContainer: ErrorContainer) = target.onError(errorContainer)
}
