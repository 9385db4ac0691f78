// Stands in for the paywall UI library's shape of a sheet (renamed; not served as a jar): the default one, and the
// fallback of a component with no image.
package app.render

class AbstractShape private constructor() {
    companion object {
        val Default = AbstractShape()

        /** What a component with no image shows in its place. */
        @JvmField
        val fallback = AbstractShape()

        /** Compose's Paint() under this renamed name. */
        @JvmStatic
        fun createPaint(): a2.Paint = a2.Paint()
    }
}
