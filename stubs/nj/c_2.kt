// Stand-in for a renamed merged step (not served): kind 3 hands a start-up result to its callback.
package nj

class c_2(@JvmField val kind: Int, @JvmField val callback: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {
        if (kind == 3) (callback as k3.c0_2).a(value)
    }
}

/** The purchases SDK's key-value store (renamed): a key's value (j); nothing is stored here. */
class k_2 {
    fun j(key: String): Any? = null
}
