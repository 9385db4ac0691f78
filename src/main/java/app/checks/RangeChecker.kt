/*
 * Stateless validator in which zero passes and a failure names the value, as in "Value out of
 * range: -3".
 */
package app.checks

/**
 * Checks the counts and sizes that are handed to it one at a time.
 */
object RangeChecker {
    /** A negative [value] is out of range and throws IllegalArgumentException. */
    @JvmStatic
    fun check(value: Int) {
        require(value >= 0) { "Value out of range: $value" }
    }
}
