/*
 * Bundles an item's component with the State holders of its first and second text parts and its
 * divider; secondaryContent and divider may hold null.
 */
package constraintlayout

import androidx.compose.runtime.State
import app.screen.ItemComponent
import app.screen.v0_2
import app.screen.w0_2

/** One item of an [ItemListState]: its component (the box behind it), its text parts and the divider below it. */
class LayoutItem(
    private val component: ItemComponent,
    @JvmField val primaryContent: State<v0_2>,
    @JvmField val secondaryContent: State<v0_2?>,
    @JvmField val divider: State<w0_2?>
) {
    /**
     * Public getter for the private component.
     */
    fun component(): ItemComponent = component
}
