// Stands in for Compose UI's placeable and placement scope (renamed; placeRelative in the compiled static form): a
// measured child and the place it is given.
package layout

open class Placeable {
    var x = 0
    var y = 0
}

open class PlacementScope {
    companion object {
        @JvmStatic
        fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            placeable.x = x
            placeable.y = y
        }
    }
}
