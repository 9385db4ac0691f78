// Compose foundation and runtime holders under renamed names (not to be had here): a subscription holder whose release
// (d_2.o, e_2.b) runs once, a registry of registrations made from a source, a factory and a reader (w0_2), and a
// value (z0_2).
package h0

class d_2 {
    @JvmField var o: Release? = null

    fun interface Release {
        fun b()
    }
}

class e_2 {
    @JvmField var b: hp.t_2? = null
}

class w0_2(@JvmField val source: Any?, @JvmField val factory: Map<*, *>, @JvmField val reader: Any?) {
    @JvmField val c = Registrations()

    /** performSave: the values restored into it (its registrations provide none here). */
    fun e(): Map<Any?, Any?> = LinkedHashMap(factory)

    class Registrations {
        private val items = ArrayList<Any?>()

        fun i(registration: Any?) {
            items += registration
        }

        fun remove(registration: Any?) {
            items -= registration
        }
    }
}

class z0_2(@JvmField val a: Any?)

/** Compose's State under another renamed name. */
typealias h0_2<T> = androidx.compose.runtime.State<T>
