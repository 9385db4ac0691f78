// Stand-in for Compose UI's node helpers (renamed; Compose is not rebuilt): h reads a composition local's current
// value at a node (no composition provides one here, so its default); a orders layout nodes; w is a node's owner
// (none here: nodes are views).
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
}
