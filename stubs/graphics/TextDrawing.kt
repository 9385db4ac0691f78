// Compose graphics under the names the text field's drawing uses (renamed; not served): the colour value (the one
// app.graphics.ColorValue), the canvas, paint and path (Compose's, as in stubs/androidx and a2), and the text shadow
// (none by default).
package graphics

typealias ColorValue = app.graphics.ColorValue

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas

typealias DrawPaint = a2.Paint

typealias DrawPath = androidx.compose.ui.graphics.Path

class TextShadow(@JvmField val color: Long, @JvmField val blurRadius: Float) {
    companion object {
        @JvmField
        val NONE = TextShadow(0L, 0f)
    }
}
