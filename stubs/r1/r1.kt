// Stand-ins for a renamed state holder of an outside library (not served): j_2 a request, f_2 its answer (g its
// value), k_2 the shared state (d) that answers are folded into (e) under its lock (c).
package r1

class j_2(@JvmField val value: Any?)

class f_2(private val value: Any?) {
    fun g(): Any? = value
}

class k_2(private val values: List<Any?>) {
    fun e(value: Any?): k_2 = k_2(values + value)

    companion object {
        @JvmField
        val c = Any()

        @JvmField
        var d = k_2(emptyList())
    }
}
