// Stand-in for the Kotlin library's listOf over an array (renamed), and a packed size (pack).
package coords

object CoordinatesUtil {
    @JvmStatic fun <T> toList(values: Array<T>): List<T> = values.asList()

    /** A packed value as it is (Compose's packed size of a Long). */
    @JvmStatic fun pack(value: Long): Long = value
}
