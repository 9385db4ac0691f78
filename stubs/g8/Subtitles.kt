// Stand-in for Media3's subtitle parser factory and the track output that parses subtitles on the way
// (renamed; Media3 not served): it holds the track it wraps and whether its parsing is switched on.
package g8

/** A subtitle parser (renamed): parses a buffer's cues to the output. */
interface i_2 {
    fun h(data: ByteArray, offset: Int, length: Int, output: p6.i_2)
}

/** Cues with their start time and duration (renamed). */
class a_2(@JvmField val cues: List<Any?>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)

interface h_2

class k_2(@JvmField val output: j7.k0_2, @JvmField val factory: h_2) : j7.k0_2 {
    @JvmField var i: Boolean = false
}
