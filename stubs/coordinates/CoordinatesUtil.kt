// Stand-in for the Kotlin library's collection helpers under a renamed merged name: a map copied into a
// plain map.
package coordinates

object CoordinatesUtil {
    @JvmStatic
    fun <K, V> toMap(map: Map<out K, V>): Map<K, V> = LinkedHashMap(map)
}
