// The purchases SDK's subscriber dimensions under renamed names: read from the remote-config service's topic (its
// manifest's file names, the dimensions); g_2.b is none; a_2 a subscriber's dimensions as of a date.
package lk

import app.config.RemoteConfiguration

class e_2(@JvmField val b: RemoteConfiguration) {
    companion object {
        @JvmStatic
        fun g(row: gk.d_2?): Any? = row?.a_5?.keys?.toList()
    }
}

object g_2 {
    @JvmField
    val b: Any? = emptyList<String>()
}

/** A subscriber's dimensions, by name, as of a date. */
class a_2(@JvmField val dimensions: Map<String, ck.y_2>, @JvmField val asOf: java.util.Date)
