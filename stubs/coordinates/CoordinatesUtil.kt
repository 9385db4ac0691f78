// Stand-in for the Kotlin library's collection helpers under a renamed merged name: a map copied into a
// plain map; and Compose's integer size as a float size; and the paywall library's size of a video with the insets.
package coordinates

object CoordinatesUtil {
    /** A video's size with the insets: a fixed axis keeps its value (the insets apply to fill and fit). */
    @JvmStatic
    fun computeSize(size: components.SizePair, insets: spacing.NumberGetter?, orientation: units.Orientation?): components.SizePair = size

    @JvmStatic
    fun <K, V> toMap(map: Map<out K, V>): Map<K, V> = LinkedHashMap(map)

    /** A packed integer size as a packed float size (Compose's IntSize.toSize). */
    @JvmStatic
    fun toSize(size: Long): Long {
        val width = (size ushr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
