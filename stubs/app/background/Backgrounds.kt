// Stands in for the paywall UI library's component backgrounds (renamed; not served as a jar): a colour, an image or a
// video background, and a colour resolved for the theme (a solid colour or a gradient of colours).
package app.background

class ColorBackground(@JvmField val color: Any?)

class ImageBackground

class MediaBackground

class ResolvedSolid(@JvmField val color: Long)

class ResolvedGradient(@JvmField val gradient: Gradient) {
    class Gradient(private val colors: List<a2.x_2>) {
        fun colors(): List<a2.x_2> = colors
    }
}

object BackgroundColors {
    /** A background's colour as resolved: a packed colour is solid, a list of colours a gradient. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolve(color: Any?, composer: d1.i0_2): Any =
        if (color is List<*>) ResolvedGradient(ResolvedGradient.Gradient(color as List<a2.x_2>)) else ResolvedSolid(color as? Long ?: 0L)
}
