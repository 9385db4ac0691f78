// Stands in for Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope): the size being drawn and the
// rectangles drawn into it, kept in order.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

class DrawScope(val size: Size, override val density: Float = 1f) : Density {
    val drawn = ArrayList<Pair<Color, Size>>()

    fun drawRect(color: Color, size: Size = this.size) {
        drawn.add(color to size)
    }
}
