// Stand-in for the Kotlin library's joinToString with its defaults mask (renamed): the items' texts between the
// separator, inside the prefix and postfix (a masked-out prefix or postfix is empty); whether two collections share
// an item; and the empty map.
package app.persistent.collections

object CollectionUtils {
    /** Whether any of the items is in the other collection. */
    @JvmStatic
    fun containsAny(items: Iterable<*>, other: Any?): Boolean = items.any { (other as Collection<*>).contains(it) }

    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String {
        // Bit 1 is not read here, unlike Kotlin's default form, where that bit swaps in the ", "
        // separator.
        val start = if (mask and 2 != 0) "" else prefix ?: ""
        val end = if (mask and 4 != 0) "" else postfix ?: ""
        return items.joinToString(separator, start, end, transform = transform)
    }
}

object EmptyMaps {
    @JvmField val instance: Map<String, Any?> = emptyMap()
}
