// Stand-in for Compose UI's node helpers (renamed; Compose is not rebuilt): h reads a composition local's current
// value at a node (no composition provides one here, so its default); a orders layout nodes; w is a node's owner
// (none here: nodes are views); r, j and n observe reads and invalidate (nothing to invalidate here).
package t2

import androidx.compose.runtime.ProvidableCompositionLocal

object k_2 {
    /** Orders layout nodes by depth, then identity. */
    @JvmField
    val a: Comparator<f0_2> = compareBy<f0_2> { it.depth }.thenBy { System.identityHashCode(it) }

    /** The layout node a modifier node is attached to: none here, where no node is laid out. */
    @JvmStatic
    fun v(node: Any?): f0_2 = throw IllegalStateException("The modifier node is not attached to a layout node")

    @JvmStatic
    fun h(node: Any?, local: Any?): Any? = (local as ProvidableCompositionLocal<*>).current

    @JvmStatic
    fun w(node: Any?): Any? = null

    /** Observes the reads of [block] for [node]: it runs once; nothing is observed here. */
    @JvmStatic
    fun r(node: Any?, block: () -> Any?) {
        block()
    }

    /** Invalidates what [node] gives for [key]; nothing is laid out here. */
    @JvmStatic
    fun j(node: Any?, key: Any?) {}

    /** Invalidates [node]'s semantics; there is no semantics tree here. */
    @JvmStatic
    fun n(node: Any?) {}
}
