// Stands in for Compose foundation's RoundedCornerShape of one corner size in dp (renamed): a rounded rectangle.
package l0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class RoundedCornerShape(val radius: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val px = radius * density.density
        return Outline.Generic(AndroidPath().also {
            it.internalPath.addRoundRect(0f, 0f, size.width, size.height, px, px, android.graphics.Path.Direction.CW)
        })
    }
}

object g_2 {
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius)
}
