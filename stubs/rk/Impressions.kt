// Stand-in for the purchases SDK's ad and feature events (renamed; not served): plain holders of the fields the
// events code reads.
package rk

import java.util.Date

class EventData(
    @JvmField val a: Date, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val e: Any?, @JvmField val f: Any?,
    @JvmField val g: Any? = null, @JvmField val h: Any? = null, @JvmField val i: Any? = null, @JvmField val j: Any? = null,
)

class g_2(@JvmField val a: jl.IdRef, @JvmField val b: EventData) : bk.i1_2 {
    override fun a(): Boolean = false
}

class j_2(@JvmField val a: jl.IdRef, @JvmField val b: EventData) : bk.i1_2 {
    override fun a(): Boolean = false
}
