// Stands in for a renamed Compose drawing helper: ends a transformed drawing by restoring the canvas and the size
// the draw context had before.
package animation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawHelpers {
    @JvmStatic
    fun restore(context: DrawContext, size: Size) {
        context.getCanvas().restore()
        context.setSize(size)
    }
}
