// Stand-in for the Kotlin library's collection helpers under a renamed merged name: a map copied into a
// plain map; and Compose's integer size as a float size.
package coordinates

object CoordinatesUtil {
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
