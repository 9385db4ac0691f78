// The image loader's painter state collector (Coil, renamed; not to be had here): no image loads, so no state comes.
package oa

import kotlinx.coroutines.flow.FlowCollector

class j_2(@JvmField val a: m_2, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** A draw block of the image loader's painter and the paywall's shapes (kind 5 draws what it wraps). */
class u_2(@JvmField val a: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = a(scope)
}
