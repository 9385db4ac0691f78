// Stand-in for a Material 3 state observer (renamed; Compose is not rebuilt): the state it last saw (a), the
// listeners it drops from (b) and the scope it invalidates (c).
package z0

class x0_2(@JvmField var a: Any?, @JvmField val b: MutableList<Any?>, @JvmField val c: Scope?) {
    fun interface Scope {
        fun c()
    }
}
