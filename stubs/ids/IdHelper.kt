// Stands in for the paywall UI library's locale id (renamed): the key of a locale id source.
package ids

object IdHelper {
    @JvmStatic
    fun keyOf(source: sources.IdSource): String = source.tag
}
