/*
 * Builds an oval outline that fills the given size, enlarges it by a uniform scale factor, and
 * shifts it so that it stays horizontally centred and its bottom edge stays put.
 */
package app.paywall3

import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ScaledOvalShape(val scale: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val matrix = Matrix()
        matrix.preScale(scale, scale)

        // Centres the scaled oval horizontally and keeps its bottom edge in place.
        val dx = ((size.width * scale - size.width) / 2f) * -1f
        // For a 100x50 size and scale 1.2 the oval becomes 120x60, so dx = -10 and dy = -10,
        // giving the span x -10..110 and y -10..50.
        val dy = (size.height * scale - size.height) * -1f

        matrix.postTranslate(dx, dy)

        val path = Path()
        path.addOval(Rect(Offset.Zero, size), Path.Direction.CounterClockwise)
        // The matrix scales first and then translates, because preScale and postTranslate fix that
        // order; transforming the Android path in place changes the returned Compose path.
        path.asAndroidPath().transform(matrix)

        return Outline.Generic(path)
    }
}
