// Stand-in for Compose ui-graphics' draw styles (not served as a jar here): a fill, or a stroke with its
// width, miter limit, and cap and join codes.
package drawing

sealed class PaintStyle

object FillStyle : PaintStyle() {
    @JvmStatic
    val instance: FillStyle get() = this
}

class StrokeStyle(val width: Float, val miter: Float, val cap: Int, val join: Int) : PaintStyle()

/** Compose UI's draw scope (renamed): its size and draw context. */
abstract class CanvasScope(@JvmField val drawContext: foundation.DrawState) {
    abstract fun size(): Long
}
