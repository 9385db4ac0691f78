// Stand-in for a renamed enum-ordinal comparison: whether a code is the one given.
package app.compare

object EnumInts {
    @JvmStatic
    fun matches(value: Int, expected: Int): Boolean = value == expected
}
