// Compose UI's onSizeChanged modifier (renamed; not to be had here): no layout pass reports a size here, so the
// modifier stays as it is.
package r2

object a0_2 {
    /** A packed size times a packed scale factor. */
    @JvmStatic
    fun p(size: Long, scale: Long): Long {
        val width = Float.fromBits((size ushr 32).toInt()) * Float.fromBits((scale ushr 32).toInt())
        val height = Float.fromBits(size.toInt()) * Float.fromBits(scale.toInt())
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * This stub returns the modifier unchanged and never calls onSizeChanged, unlike Compose,
     * whose onSizeChanged adds a node that calls it with the new size after layout.
     */
    @JvmStatic
    fun n(modifier: androidx.compose.ui.Modifier, onSizeChanged: Function1<*, *>): androidx.compose.ui.Modifier = modifier
}
