// Compose UI's outline kinds, path and paint under renamed names (not to be had here): a rectangle (f: its Rect), a
// rounded rectangle (f: its RoundRect) and a generic path outline; Path() (m_2.a); the paint f0_2.h makes.
package a2

class m0_2(@JvmField val f: androidx.compose.ui.geometry.Rect) : f0_2(0L)

class n0_2(@JvmField val f: z1.d_2) : f0_2(0L)

class l0_2(@JvmField val f: k_2) : f0_2(0L)

object m_2 {
    @JvmStatic
    fun a(): k_2 = k_2(android.graphics.Path())
}

/** A paint: its platform paint (a) and colour (e). */
class Paint {
    @JvmField val a = android.graphics.Paint()

    /** The platform paint, and the style, filter, blend mode, stroke and filter quality as Compose's paint sets them. */
    val nativePaint: android.graphics.Paint get() = a
    /**
     * Filter and blend mode are only kept; Compose sets them on the platform paint.
     */
    private var filter: Any? = null
    private var blend = 3

    fun setStyle(style: Int) {
        a.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
    }

    val colorFilter: Any? get() = filter

    fun setColorFilter(colorFilter: Any?) {
        filter = colorFilter
    }

    val blendMode: Int get() = blend

    fun setBlendMode(mode: Int) {
        blend = mode
    }

    fun setStrokeWidth(width: Float) {
        a.strokeWidth = width
    }

    fun strokeCap(): Int = a.strokeCap.ordinal

    fun setStrokeCap(cap: Int) {
        a.strokeCap = android.graphics.Paint.Cap.entries[cap]
    }

    fun strokeJoin(): Int = a.strokeJoin.ordinal

    fun setStrokeJoin(join: Int) {
        a.strokeJoin = android.graphics.Paint.Join.entries[join]
    }

    fun setFilterQuality(quality: Int) {
        a.isFilterBitmap = quality != 0
    }

    /**
     * Top 32 bits as ARGB: right for sRGB only; Compose converts other colour spaces.
     */
    fun e(color: Long) {
        a.color = (color ushr 32).toInt()
    }

    fun setColor(color: Long) = e(color)
}
