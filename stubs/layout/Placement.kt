// Compose UI's placement scope and placement steps as the badge and lazy layouts call them (renamed; not served): a
// scope records where items are placed while in placement.
package layout

class MeasuredItem(@JvmField val height: Int)

class PlacementScope {
    @JvmField var inPlacement = false
    @JvmField val placed = ArrayList<Triple<Any?, Int, Int>>()

    companion object {
        @JvmStatic
        fun placeItem(scope: PlacementScope, item: Any?, x: Int, y: Int) {
            scope.placed.add(Triple(item, x, y))
        }
    }
}

/** Compose's layout modifier: the modifier with the measure block added. */
object LayoutModifiers {
    @JvmStatic
    fun withLayout(modifier: androidx.compose.ui.Modifier, block: Any): androidx.compose.ui.Modifier =
        modifier.then(androidx.compose.ui.CombinedModifier(listOf(block)))
}
