// Stands in for a renamed merged class of the paywall UI library's static helpers: a is the rectangle of an offset
// and a size; b hands a node's transform on, which nothing here observes (it ends at once).
package wl

import kotlin.coroutines.Continuation

object z0_2 {
    @JvmStatic
    fun a(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
        val origin = androidx.compose.ui.geometry.Offset(offset)
        val extent = androidx.compose.ui.geometry.Offset(size)
        return androidx.compose.ui.geometry.Rect(origin.x, origin.y, origin.x + extent.x, origin.y + extent.y)
    }

    @JvmStatic
    fun b(node: Any?, transform: Any?, continuation: Continuation<*>?): Any? = Unit

    @JvmName("awaitTransform")
    suspend fun b(node: Any?, transform: Any?): Any? = Unit
}

/** A merged function of the paywall UI library (kind selects the body; not in the sources): does nothing here. */
class u_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** A paywall UI library event (renamed; opaque). */
class q0_2
