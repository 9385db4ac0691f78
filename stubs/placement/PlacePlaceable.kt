// Compose UI's placement block of one placeable (renamed): kind 0 places it at the origin.
package placement

import androidx.compose.ui.layout.PlacementScope

class PlacePlaceable(@JvmField val placeable: androidx.compose.ui.layout.Placeable, @JvmField val kind: Int) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) = with(scope) { placeable.place(0, 0) }
}
