// Stand-in for a renamed enum-ordinal switch helper: an enum's ordinal, or the number given.
package ordinals

object OrdinalMap {
    @JvmStatic
    fun ordinalOf(value: Any?): Int = when (value) {
        is Enum<*> -> value.ordinal
        is Int -> value
        else -> -1
    }
}
