// Stand-in for Media3's sample data, timestamp adjuster and Util (renamed; only AARs).
package app.media

/** A buffer of sample bytes: what is left to read. */
class SampleBuffer(@JvmField val data: ByteArray, @JvmField var position: Int = 0) {
    /**
     * Counts to the array's end, where Media3's ParsableByteArray counts only to its limit.
     */
    fun bytesLeft(): Int = data.size - position
}

/** Media3's timestamp adjuster: the last sample time, the offset, and the first sample time (unset: C.TIME_UNSET). */
class TimestampTracker(private val firstSampleUs: Long) {
    @JvmField var lastSampleTimestampUs = -9223372036854775807L
    @JvmField var offsetUs = -9223372036854775807L

    fun firstSampleTimestampUs(): Long = firstSampleUs
}

/** Media3's Util under the other renamed name the code gives it. */
typealias MediaUtil = app.task2.MediaUtil
