/*
 * A constraint block for an item's divider, applied to a ConstrainScope.
 */
package constraintlayout

import x3.ConstrainScope

/** An item's divider: right below its container, from the start of the layout. */
class DividerConstraints(
    private val offsets: Pair<*, *>,
    private val item: LayoutItem,
    private val containerRef: x3.b_2,
    private val isLast: Boolean,
    private val nextContainerRef: x3.b_2?,
    private val halfNextBorder: Float
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        // The scope arrives as Any? and must be a ConstrainScope, or the cast throws.
        val constrain = scope as ConstrainScope
        // Only the top and start are constrained here; no end or width is set.
        constrain.topToBottom(containerRef.id)
        constrain.startToStart(constrain.parent)
    }
}
