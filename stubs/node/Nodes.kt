// Compose UI's node classes under the names the code uses here (renamed; Compose is not rebuilt): the layout node and
// the chain's tail (aliases of the t2 stand-ins), a semantics node (what it adds to a configuration, whether it merges
// or clears its descendants), a delegating node (its first delegate), and the chain helpers (app.node.NodeChainUtil).
package node

typealias LayoutNode = t2.f0_2

typealias NodeLink = t2.z1_2

typealias NodeChainUtil = app.node.NodeChainUtil

interface DelegatingNode {
    fun mergesDescendants(): Boolean

    fun clearsDescendants(): Boolean

    fun applySemantics(visitor: semantics.NodeVisitor?)
}

abstract class NodeWrapperHolder : t1.q_2() {
    @JvmField var delegate: t1.q_2? = null

    val firstChild: t1.q_2? get() = delegate
}
