/*
 * A constraint block for an item's container, stacking each item under the barrier of the one
 * before it.
 */
package constraintlayout

import x3.ConstrainScope

/**
 * An item's container: below the previous item's barrier (the top of the layout for the first item), across the
 * whole width.
 */
class ItemContainerConstraints(
    private val itemsState: ItemListState,
    private val previousBarrier: x3.d_2?,
    private val primaryRef: x3.b_2,
    private val secondaryRef: x3.b_2,
    private val containerWidthState: Any?
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val constrain = scope as ConstrainScope
        // A null barrier marks the first item, whose top goes to the parent's top; every later
        // item is placed top-to-top with the previous barrier's id.
        constrain.topToTop(previousBarrier?.id ?: constrain.parent)
        constrain.startToStart(constrain.parent)
        constrain.endToEnd(constrain.parent)
        // fillWidth makes the width span the start and end constraints set just above.
        constrain.fillWidth()
    }
}
