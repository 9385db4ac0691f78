// Stands in for Compose UI's Color (androidx.compose.ui.graphics): a packed colour value.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    companion object {
        val Unspecified = Color(0x10L)
    }
}

// A path is the platform's android.graphics.Path; a shape gives the outline of a size.
interface Path {
    enum class Direction { CounterClockwise, Clockwise }

    fun addOval(oval: androidx.compose.ui.geometry.Rect, direction: Direction = Direction.CounterClockwise)

    fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect)
}

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : Path {
    override fun addOval(oval: androidx.compose.ui.geometry.Rect, direction: Path.Direction) {
        internalPath.addOval(
            oval.left, oval.top, oval.right, oval.bottom,
            if (direction == Path.Direction.Clockwise) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW,
        )
    }

    override fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect) {
        val corners = with(roundRect) { listOf(topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius) }
        internalPath.addRoundRect(
            android.graphics.RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom),
            corners.flatMap { listOf(it.x, it.y) }.toFloatArray(),
            android.graphics.Path.Direction.CCW,
        )
    }
}

fun Path(): Path = AndroidPath()

fun Path.asAndroidPath(): android.graphics.Path = (this as AndroidPath).internalPath

abstract class Outline {
    abstract val bounds: androidx.compose.ui.geometry.Rect

    class Generic(val path: Path) : Outline() {
        override val bounds: androidx.compose.ui.geometry.Rect get() {
            val box = android.graphics.RectF()
            path.asAndroidPath().computeBounds(box, true)
            return androidx.compose.ui.geometry.Rect(box.left, box.top, box.right, box.bottom)
        }
    }
}

interface Shape {
    fun createOutline(
        size: androidx.compose.ui.geometry.Size,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: androidx.compose.ui.unit.Density,
    ): Outline
}

/** The layer properties a graphics-layer block sets; only the alpha is used here. */
interface GraphicsLayerScope {
    var alpha: Float
}

/** An ARGB colour int, packed as Compose packs an sRGB colour (in the high word). */
fun Color(color: Int): Color = Color(color.toLong() shl 32)

data class Shadow(val color: Color, val offset: androidx.compose.ui.geometry.Offset, val blurRadius: Float)

// A brush only passes through to the draw scope here.
open class Brush

/** A canvas that keeps its translation and rotation, saved and restored as a stack. */
class Canvas {
    var translateX = 0f
    var translateY = 0f
    var rotation = 0f
    private val saved = ArrayDeque<FloatArray>()

    fun save() {
        saved.addLast(floatArrayOf(translateX, translateY, rotation))
    }

    fun restore() {
        val top = saved.removeLast()
        translateX = top[0]
        translateY = top[1]
        rotation = top[2]
    }
}
