// Stands in for Compose UI's rectangle shape (androidx.compose.ui.graphics): its outline is the whole size.
package androidx.compose.ui.graphics

/**
 * Gives Outline.Generic here; Compose UI gives Outline.Rectangle.
 */
object RectangleShape : Shape {
    override fun createOutline(
        size: androidx.compose.ui.geometry.Size,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: androidx.compose.ui.unit.Density,
    ): Outline = Outline.Generic(
        AndroidPath().also { it.internalPath.addRect(0f, 0f, size.width, size.height, android.graphics.Path.Direction.CW) }
    )
}
