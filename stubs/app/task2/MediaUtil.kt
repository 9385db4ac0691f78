// Stand-in for Media3's Util (renamed; only an AAR): the device description, milliseconds as microseconds (an unset
// time stays unset), and the index of the last value at or below a value in a sorted array.
package app.task2

import android.os.Build

object MediaUtil {
    @JvmField
    val deviceInfo: String = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT

    @JvmStatic
    fun toMicros(timeMs: Long): Long = if (timeMs == Long.MIN_VALUE + 1) timeMs else timeMs * 1000

    /** The last index whose value is at or below [value] (the first equal one when [inclusive]); 0 when none is. */
    @JvmStatic
    fun floorIndex(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = java.util.Arrays.binarySearch(array, value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            while (index > 0 && array[index - 1] == value) index--
            if (!inclusive) index--
        }
        return maxOf(0, index)
    }
}
