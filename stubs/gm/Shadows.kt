// The paywall UI library's colour styles and shadow (renamed; not served as a jar): a solid colour (l, a packed
// colour), a brush (k_2, whose a applies it to a paint), and a shadow of a colour style (a) with its radius (b) and x
// and y offsets (c, d).
package gm

class l(@JvmField val a: Long) : m_2(a)

class k_2(@JvmField val a: Brush) : m_2(0L) {
    fun interface Brush {
        fun a(alpha: Float, size: Long, paint: a2.Paint)
    }
}

class d0_2(@JvmField val a: m_2, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
