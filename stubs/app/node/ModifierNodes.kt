// Stands in for Compose UI's modifier node element (app.node.ModifierNodeElement) and node-chain helpers
// (NodeChainUtil; renamed, not served as jars): an element makes its node and updates it; invalidating a node has
// nothing to redraw here.
package app.node

abstract class ModifierNodeElement : androidx.compose.ui.Modifier {
    override val elements: List<Any> get() = listOf(this)

    abstract fun create(): app.modifier.ModifierNode

    abstract fun update(node: app.modifier.ModifierNode)
}

object NodeChainUtil {
    /** currentValueOf: a composition local's value at a node (no node is in a composition here: none). */
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? = null

    @JvmStatic
    fun invalidateNode(node: app.modifier.ModifierNode) {}

    /** The next node of a walk's stack; null when it is empty. */
    @JvmStatic
    fun pop(stack: collection.MutableNodeList?): app.modifier.ModifierNode? = stack?.pop()

    /** The next node of a walk's stack (pop, as the condition engine names it). */
    @JvmStatic
    fun nextFromList(stack: collection.MutableNodeList?): app.modifier.ModifierNode? = pop(stack)

    /** A modifier node's layout node and coordinator: a node here is in no layout node's chain, so none. */
    @JvmStatic
    fun layoutNodeOf(node: t1.q_2): node.LayoutNode? = null

    @JvmStatic
    fun coordinatorOf(node: t1.q_2): node.NodeCoordinator? = null

    /** A composition local's value at a node: none is provided here, so null. */
    @JvmStatic
    fun readLocal(scope: scope.ScopeToken?, key: Any?): Any? = null
}
