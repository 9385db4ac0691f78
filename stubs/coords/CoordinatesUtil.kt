// Stand-in for the Kotlin library's listOf over an array (renamed).
package coords

object CoordinatesUtil {
    @JvmStatic fun <T> toList(values: Array<T>): List<T> = values.asList()
}
