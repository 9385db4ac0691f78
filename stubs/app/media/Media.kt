// Stand-in for Media3's sample data, timestamp adjuster and binary search helper (renamed; only AARs).
package app.media

/** A buffer of sample bytes: what is left to read. */
class SampleBuffer(@JvmField val data: ByteArray, @JvmField var position: Int = 0) {
    fun bytesLeft(): Int = data.size - position
}

/** Media3's timestamp adjuster: the last sample time, the offset, and the first sample time (unset: C.TIME_UNSET). */
class TimestampTracker(private val firstSampleUs: Long) {
    @JvmField var lastSampleTimestampUs = -9223372036854775807L
    @JvmField var offsetUs = -9223372036854775807L

    fun firstSampleTimestampUs(): Long = firstSampleUs
}

object MediaUtil {
    /** The index of the first value not below the key (inclusive of an equal one when asked). */
    @JvmStatic
    fun ceilIndex(values: LongArray, key: Long, inclusive: Boolean): Int {
        var index = java.util.Arrays.binarySearch(values, key)
        if (index < 0) return index.inv()
        while (index > 0 && values[index - 1] == key) index--
        if (!inclusive) while (index < values.size && values[index] == key) index++
        return index
    }
}
