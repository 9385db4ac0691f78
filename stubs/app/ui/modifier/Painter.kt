// Stands in for Compose UI's Painter (the code names it in this package; not served as a jar): its intrinsic size.
package app.ui.modifier

abstract class Painter {
    /**
     * Compose's Painter also declares an abstract DrawScope.onDraw; nothing draws here.
     */
    abstract val intrinsicSize: androidx.compose.ui.geometry.Size
}
