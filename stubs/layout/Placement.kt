// Compose UI's placement scope and placeable under the names the badge and lazy layouts use (the r2 stand-ins),
// and the layout modifier: the modifier with the measure block added.
package layout

typealias MeasuredItem = r2.h1_2

typealias PlacementScope = r2.g1_2

object LayoutModifiers {
    @JvmStatic
    fun withLayout(modifier: androidx.compose.ui.Modifier, block: Any): androidx.compose.ui.Modifier =
        modifier.then(androidx.compose.ui.CombinedModifier(listOf(block)))
}
