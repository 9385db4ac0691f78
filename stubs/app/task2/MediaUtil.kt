// Stand-in for Media3's Util (renamed; only an AAR; the code also names it app.media.MediaUtil and p6.i0_2): the
// device description, milliseconds as microseconds (an unset time stays unset), the index of the last value at or
// below a value in a sorted array and of the first value not below one, and the AudioTrack channel mask (n) for a
// channel count, invalid when none fits.
package app.task2

import android.media.AudioFormat
import android.os.Build

object MediaUtil {
    @JvmField
    val deviceInfo: String = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT

    /**
     * Media3 also leaves its end-of-source time, Long.MIN_VALUE, unchanged; here that value is
     * multiplied by 1000.
     */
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

    /** The index of the first value not below the key (inclusive of an equal one when asked). */
    @JvmStatic
    fun ceilIndex(values: LongArray, key: Long, inclusive: Boolean): Int {
        // With inclusive set, Media3 gives the index of the last equal value; this walks down to
        // the first equal one instead.
        var index = java.util.Arrays.binarySearch(values, key)
        if (index < 0) return index.inv()
        while (index > 0 && values[index - 1] == key) index--
        if (!inclusive) while (index < values.size && values[index] == key) index++
        return index
    }

    @JvmStatic
    fun n(channelCount: Int): Int = when (channelCount) {
        1 -> AudioFormat.CHANNEL_OUT_MONO
        2 -> AudioFormat.CHANNEL_OUT_STEREO
        3 -> AudioFormat.CHANNEL_OUT_STEREO or AudioFormat.CHANNEL_OUT_FRONT_CENTER
        4 -> AudioFormat.CHANNEL_OUT_QUAD
        5 -> AudioFormat.CHANNEL_OUT_QUAD or AudioFormat.CHANNEL_OUT_FRONT_CENTER
        6 -> AudioFormat.CHANNEL_OUT_5POINT1
        7 -> AudioFormat.CHANNEL_OUT_5POINT1 or AudioFormat.CHANNEL_OUT_BACK_CENTER
        8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
        else -> AudioFormat.CHANNEL_INVALID
    }
}
