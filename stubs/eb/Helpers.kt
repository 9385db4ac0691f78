// A merged class of static helpers (renamed; not served as a jar): h runs a data store's migrations before its
// first read; none is registered here, so there is nothing to run.
package eb

import kotlin.coroutines.Continuation

object o_2 {
    @JvmStatic
    fun h(migrations: List<*>?, initializer: Any?, continuation: Continuation<*>): Any? = Unit
}
