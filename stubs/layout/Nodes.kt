// Stand-in for Compose's layout node state and subcompose slot state (renamed; Compose is not rebuilt): a node's
// active state, composition and recompose flag; a slot state's root node, known child count and slot map
// (values with eight metadata bytes a Long, a byte below 128 marking an occupied slot).
package layout

class NodeState(@JvmField val activeState: state.ValueCell) {
    interface Composition {
        fun deactivate()
    }

    @JvmField var composition: Composition? = null
    @JvmField var forceRecompose = false
}

class SlotMap(@JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)

class SlotState(@JvmField val root: node.TreeNode, @JvmField val slotMap: SlotMap) {
    @JvmField var knownChildCount = 0
}

fun interface SlotStateHolder {
    fun state(): SlotState
}

/** A renamed layout time source (not served). */
class LayoutSource
