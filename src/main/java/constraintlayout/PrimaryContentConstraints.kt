/*
 * A constraint block for an item's first text part.
 */
package constraintlayout

import x3.ConstrainScope

/** An item's first text part: at the top and start of its container. */
class PrimaryContentConstraints(
    private val itemsState: ItemListState,
    private val containerRef: x3.b_2,
    private val previousBarrier: x3.d_2?
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val constrain = scope as ConstrainScope
        // Top and start both attach to the container's id, so the text sits in the container's
        // top-start corner.
        constrain.topToTop(containerRef.id)
        constrain.startToStart(containerRef.id)
    }
}
