// The purchases SDK's Amazon billing wrapper and purchase context under renamed names (the Amazon store is not to be
// had here): its updated listener (none set) and its backend's receipt call, which no server answers here.
package nj

class i_2 {
    fun interface Listener {
        fun c(transactions: List<Any?>)

        /** A purchases error (none is handled here). */
        fun b(error: Any?) {}
    }

    class Backend {
        fun a(receiptId: String, userId: String, onSuccess: Any?, onError: Any?) {}
    }

    @JvmField var listener: Listener? = null
    @JvmField val e = Backend()

    fun i(): Listener? = listener
}

/** The store's purchase in progress: its term SKU. */
class n_2(@JvmField val a: String?)
