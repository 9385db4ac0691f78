// Stand-in for the crash reporter's value sanitizer (renamed): trims a value and cuts it to the bound.
package app.events

object TextLimiter {
    @JvmStatic
    fun limit(bound: Int, value: String?): String? {
        val trimmed = value?.trim() ?: return null
        return if (trimmed.length > bound) trimmed.substring(0, bound) else trimmed
    }
}
