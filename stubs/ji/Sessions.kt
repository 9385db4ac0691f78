// Stand-in for a renamed Firebase component pair (not served): a holder of two values and a sink of pairs.
package ji

class b_2(@JvmField val a: Any?, @JvmField val b: Any?)

class f_2 {
    @JvmField val received = ArrayList<Pair<Any?, Any?>>()

    fun d(first: Any?, second: Any?) {
        received += first to second
    }
}
