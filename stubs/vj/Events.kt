// Stand-in for the purchases SDK's paywall impression event (renamed; not served): a plain holder of its fields.
package vj

import java.util.Date

class a_2(
    @JvmField val h: Any?, @JvmField val i: Date, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?,
    @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?,
) : bk.i1_2 {
    override fun a(): Boolean = false
}
