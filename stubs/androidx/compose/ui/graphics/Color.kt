// Stands in for Compose UI's Color (androidx.compose.ui.graphics): a packed colour value.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    // The packed value under its renamed name (a2.x_2.a).
    val a: Long get() = value

    val red: Float get() = h(value)
    val green: Float get() = g(value)
    val blue: Float get() = e(value)

    companion object {
        val Unspecified = Color(0x10L)

        // Renamed members (a2.x_2): packed White, Black, Transparent and Unspecified; b a colour with another alpha,
        // h, g and e its red, green and blue (0 to 1).
        @JvmField val b: Long = 0xFFFFFFFFL shl 32
        @JvmField val d: Long = 0xFF000000L shl 32
        @JvmField val g: Long = 0L
        @JvmField val h: Long = 0x10L

        @JvmStatic
        fun b(color: Long, alpha: Float): Long {
            val argb = (color ushr 32).toInt()
            return ((argb and 0xFFFFFF).toLong() or ((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toLong() shl 24)) shl 32
        }

        @JvmStatic
        fun h(color: Long): Float = ((color ushr 48) and 0xFF) / 255f

        @JvmStatic
        fun g(color: Long): Float = ((color ushr 40) and 0xFF) / 255f

        @JvmStatic
        fun e(color: Long): Float = ((color ushr 32) and 0xFF) / 255f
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

/** A colour of red, green, blue and alpha (0 to 1) in a colour space (sRGB only here). */
fun Color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Color {
    fun channel(value: Float) = (value.coerceIn(0f, 1f) * 255 + 0.5f).toInt()
    // colorSpace is ignored, unlike Compose, which packs non-sRGB colours with 16-bit components
    // and a colour-space id.
    return Color((channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue))
}

/** An ARGB colour int, packed as Compose packs an sRGB colour (in the high word). */
fun Color(color: Int): Color = Color(color.toLong() shl 32)

data class Shadow(val color: Color, val offset: androidx.compose.ui.geometry.Offset, val blurRadius: Float) {
    /** Its colour and offset packed (a, b) and its blur radius (c), as compiled callers read them. */
    val a: Long get() = color.value
    val b: Long get() = offset.a
    val c: Float get() = blurRadius

    // NONE is colourless here, whereas Compose's Shadow.None keeps the default black colour with
    // zero offset and blur.
    companion object {
        /** No shadow. */
        @JvmField
        val NONE = Shadow(Color(0L), androidx.compose.ui.geometry.Offset(0f, 0f), 0f)
    }
}

// A brush only passes through to the draw scope here.
open class Brush {
    /** applyTo: puts this brush on a paint (a plain brush adds nothing). */
    open fun applyTo(alpha: Float, size: Long, paint: a2.Paint) {}
}

/** A canvas that keeps its translation and rotation, saved and restored as a stack. */
class Canvas {
    /** drawLine between two packed points (nothing is drawn here). */
    fun drawLine(from: Long, to: Long, paint: a2.Paint) {}

    /** Clips and draws (nothing is drawn here; the clips count as saved state only). */
    fun clipPath(path: Path, clipOp: Int) {}

    fun drawPath(path: Path, paint: a2.Paint) {}

    companion object {
        @JvmStatic
        fun clipRect(canvas: Canvas, bounds: androidx.compose.ui.geometry.Rect) {}
    }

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

/** A colour filter a painter is drawn with (nothing is drawn here). */
open class ColorFilter
