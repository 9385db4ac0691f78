// A merged class of static helpers (renamed; not served as a jar): h runs a data store's migrations before its
// first read; none is registered here, so there is nothing to run.
package eb

import kotlin.coroutines.Continuation

object o_2 {
    /** Compose's Constraints of a width and height range (r3.b_2.h). */
    @JvmStatic
    fun q(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = r3.b_2.h(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    fun h(migrations: List<*>?, initializer: Any?, continuation: Continuation<*>): Any? = Unit
}
