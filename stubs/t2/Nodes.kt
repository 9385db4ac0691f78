// Stand-in for Compose UI's layout node and depth-sorted set (renamed; Compose is not rebuilt): a node is attached
// (G) once its owner is set; the set keeps nodes ordered by the comparator it was made with.
package t2

import java.util.TreeSet

open class f0_2(@JvmField val depth: Int) {
    @JvmField var owner: Any? = null

    /** A flag its saver sets (E). */
    @JvmField var E: Boolean = false

    fun G(): Boolean = owner != null

    /** The owner, as the modifier lambda reads it. */
    val n: Any? get() = owner

    /** Its modifier nodes. */
    @JvmField val F = NodeChain()

    /** The parent node, if it has one. */
    @JvmField var parent: f0_2? = null

    fun u(): f0_2? = parent

    /** Its modifier nodes, as other callers name them. */
    val nodes: NodeChain get() = F
    val nodeChain: NodeChain get() = F

    fun getParentLayoutNode(): f0_2? = parent

    /** Its layer is drawn again: nothing is drawn here. */
    fun invalidateLayer() {}

    /** Its modifier, which replaceScope sets. */
    @JvmField var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier

    fun replaceScope(modifier: androidx.compose.ui.Modifier) {
        this.modifier = modifier
    }
}

class y1_2(comparator: Comparator<f0_2>) {
    private val set = TreeSet(comparator)

    /**
     * There is no attached check: Compose's DepthSortedSet.add refuses a node whose owner is
     * unset, but this one takes any node.
     */
    fun add(node: f0_2) {
        set.add(node)
    }

    fun remove(node: f0_2): Boolean = set.remove(node)

    fun isEmpty(): Boolean = set.isEmpty()

    fun contains(node: f0_2): Boolean = set.contains(node)

    override fun toString(): String = set.toString()
}
