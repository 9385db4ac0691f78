// Kotlin's roundToInt under a renamed name.
package util

import kotlin.math.roundToInt

object ComparatorUtils {
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
