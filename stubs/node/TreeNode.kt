// Stand-in for Compose UI's layout node (renamed; Compose is not rebuilt): its children, lookahead root, layout state
// with its measure and lookahead passes, and the remeasure requests it records.
package node

class TreeNode {
    class Pass {
        @JvmField var needsRelayout = false
    }

    class LayoutState {
        @JvmField val measurePass = Pass()
        @JvmField var lookaheadPass: Pass? = null
        @JvmField var isLookaheadMeasurePending = false
    }

    @JvmField val layoutState = LayoutState()
    @JvmField var lookaheadRoot: TreeNode? = null
    @JvmField var measurePending = false
    @JvmField var lookaheadMeasurePending = false
    private val childVector = vectors.ItemVector()

    fun children(): vectors.VectorView = vectors.VectorView(childVector)

    fun isMeasurePending(): Boolean = measurePending

    companion object {
        @JvmStatic
        fun requestRemeasure(node: TreeNode, forceRequest: Boolean, defaults: Int) {
            node.measurePending = true
        }

        @JvmStatic
        fun requestLookaheadRemeasure(node: TreeNode, forceRequest: Boolean, defaults: Int) {
            node.layoutState.isLookaheadMeasurePending = true
        }
    }
}
