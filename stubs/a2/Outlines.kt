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

    fun e(color: Long) {
        a.color = (color ushr 32).toInt()
    }

    fun setColor(color: Long) = e(color)
}
