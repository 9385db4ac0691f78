// Stands in for Compose UI's TransformOrigin (renamed), boxed: a is the packed origin; b is the centre.
package app.render

class y0_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
