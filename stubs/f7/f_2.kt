// Stand-in for Media3's bandwidth meter and its network-type listener (renamed; Media3 not served): the meter's
// context (a), network type (n), country (o), estimate (l), counters and sliding percentile (f); d is the initial
// estimate for a network type, e reports a sample.
package f7

import android.content.Context

class f_2(@JvmField val a: BandwidthMeter)

abstract class BandwidthMeter(@JvmField val a: Context?) {
    class SlidingPercentile {
        @JvmField val a = ArrayList<Any?>()
        @JvmField var c = -1
        @JvmField var d = 0
        @JvmField var e = 0
    }

    @JvmField var n = 0
    @JvmField var e = false
    @JvmField var o: String? = null
    @JvmField var l = 0L
    @JvmField var g = 0
    @JvmField var h = 0L
    @JvmField var i = 0L
    @JvmField var j = 0L
    @JvmField var k = 0L
    @JvmField val f = SlidingPercentile()

    abstract fun d(networkType: Int): Long

    abstract fun e(elapsedMs: Int, bytes: Long, bitrate: Long)
}
