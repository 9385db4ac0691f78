// Stand-in for Compose UI's semantics receiver and keys (renamed; Compose is not rebuilt): properties set by key; a
// configuration that merges or clears its descendants' (FlagHolder), and a semantics node with its coordinator.
package semantics

/**
 * Holds only a name; Compose's semantics key also carries the policy that merges a child's value
 * into its parent's.
 */
class SemanticsKey(@JvmField val name: String)

object SemanticsKeys {
    @JvmField val TOGGLE_STATE = SemanticsKey("ToggleableState")
}

open class SemanticsReceiver {
    @JvmField val values = LinkedHashMap<Any, Any?>()

    fun set(key: Any, value: Any?) {
        values[key] = value
    }
}

/** The receiver under the name a semantics node's apply step gives it. */
typealias NodeVisitor = SemanticsReceiver

class FlagHolder : SemanticsReceiver() {
    @JvmField var merging = false
    @JvmField var clearing = false
}

class NodeState(@JvmField val node: node.NodeCoordinator?)
