// Stand-in for Compose UI's node helpers (renamed; Compose is not rebuilt): h reads a composition local's current
// value at a node (no composition provides one here, so its default); w is a node's owner (none here: nodes are
// views).
package t2

import androidx.compose.runtime.ProvidableCompositionLocal

object k_2 {
    @JvmStatic
    fun h(node: Any?, local: Any?): Any? = (local as ProvidableCompositionLocal<*>).current

    @JvmStatic
    fun w(node: Any?): Any? = null
}
