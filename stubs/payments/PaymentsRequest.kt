// Stand-in for the payments plugin's request (not served): its id and the promise its answer goes to.
package payments

class PaymentsRequest(@JvmField val requestId: String, @JvmField val promise: Promise) {
    fun interface Promise {
        fun resolveWithMap(requestId: String, values: Map<String, Any?>)
    }
}
