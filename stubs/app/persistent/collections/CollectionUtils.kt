// Stand-in for the Kotlin library's joinToString with its defaults mask (renamed): the items' texts between the
// separator, inside the prefix and postfix (a masked-out prefix or postfix is empty).
package app.persistent.collections

object CollectionUtils {
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String {
        val start = if (mask and 2 != 0) "" else prefix ?: ""
        val end = if (mask and 4 != 0) "" else postfix ?: ""
        return items.joinToString(separator, start, end, transform = transform)
    }
}
