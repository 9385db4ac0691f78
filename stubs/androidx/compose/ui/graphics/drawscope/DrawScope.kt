// Stands in for Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope): the size being drawn and the
// rectangles drawn into it, kept in order.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import transform.DrawTransform

class DrawScope(val size: Size, override val density: Float = 1f) : Density {
    val drawn = ArrayList<Pair<Color, Size>>()

    /**
     * Only records the colour and size; Compose UI draws the rectangle on the canvas.
     */
    fun drawRect(color: Color, size: Size = this.size) {
        drawn.add(color to size)
    }

    val drawContext = DrawContext(size)

    /** The size in its packed form, the draw parameters (the context, with its canvas) and the stroke paint kept for reuse. */
    fun size(): Long = size.a

    val drawParams: DrawParams get() = DrawParams(drawContext.getCanvas())

    var strokePaint: a2.Paint? = null
    val paths = ArrayList<Pair<Path, Brush>>()

    fun drawPath(path: Path, brush: Brush) {
        paths.add(path to brush)
    }
}

/** CanvasDrawScope's draw parameters: the canvas. */
class DrawParams(val canvas: Canvas)

/** The canvas a draw scope draws on, its size, and the transform that moves the canvas. */
class DrawContext(private var current: Size) {
    private val canvas = Canvas()

    val transform: DrawTransform = object : DrawTransform {
        override fun translate(x: Float, y: Float) {
            canvas.translateX += x
            canvas.translateY += y
        }

        // Ignores the pivot; Compose UI rotates about it.
        override fun rotate(pivot: Long, degrees: Float) {
            canvas.rotation += degrees
        }
    }

    fun getSize(): Size = current

    fun setSize(size: Size) {
        current = size
    }

    fun getCanvas(): Canvas = canvas
}
