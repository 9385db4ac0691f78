// A merged class of the Kotlin library's static helpers under a renamed name (kotlin.ResultKt, kotlin.ranges'
// coerceIn and until): a failed result is the stand-in coroutines.SuspendBody's failure value.
package bh

import results.ResultUtils

object t1_2 {
    /** throwOnFailure */
    @JvmStatic
    fun O(result: Any?) = ResultUtils.throwOnFailure(result)

    /** createFailure */
    @JvmStatic
    fun x(exception: Throwable): Any = ResultUtils.Failure(exception)

    /** coerceIn */
    @JvmStatic
    fun o(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** coerceIn */
    @JvmStatic
    fun n(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** until */
    @JvmStatic
    fun U(start: Int, end: Int): IntRange = start until end
}
