// Stand-in for the Mintegral SDK's component base (renamed; not served, not rebuilt): a component builds its data
// from a source map and its tasks from that data; a task carries its id, value and request.
package com.mbridge.msdk.config.component.base

/** A component's request. */
class b_2

/** A component's data. */
interface c_2

/** A component's task. */
class d_2(@JvmField val id: String, @JvmField val value: Any?, @JvmField val request: b_2?)

abstract class a_2 {
    /** The component's id. */
    @JvmField
    protected var f: String? = null

    abstract fun c(source: Map<String, @JvmSuppressWildcards Any>): c_2

    abstract fun a(componentData: c_2, request: b_2): List<d_2>

    protected fun b(id: String, value: Any?, request: b_2?): d_2 = d_2(id, value, request)

    protected fun a(tasks: Array<d_2>): List<d_2> = tasks.toList()
}
