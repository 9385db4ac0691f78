// A merged class of the paywall UI library's static helpers (renamed; not served as a jar): b hands a node's
// transform on, which nothing here observes.
package wl

import kotlin.coroutines.Continuation

object z0_2 {
    @JvmStatic
    fun b(node: Any?, transform: Any?, continuation: Continuation<*>): Any? = Unit
}
