// Stand-in for Compose UI's velocity trackers (renamed app.velocity; Compose is not rebuilt): a planar tracker of two
// axis trackers; an axis tracker's velocity is the slope between its oldest and newest points of the last 100 ms,
// limited to the given maximum.
package app.velocity

import kotlin.math.abs
import kotlin.math.sign

class AxisVelocityTracker {
    private val times = ArrayList<Long>()
    private val values = ArrayList<Float>()

    fun addDataPoint(timeMillis: Long, value: Float) {
        times += timeMillis
        values += value
    }

    /** addDataPoint and calculateVelocity as compiled callers call them. */
    fun a(timeMillis: Long, value: Float) = addDataPoint(timeMillis, value)

    fun b(maximumVelocity: Float): Float = calculateVelocity(maximumVelocity)

    /**
     * Compose fits at most 20 recent samples and requires a positive maximumVelocity; this takes a
     * two-point slope, unchecked.
     */
    fun calculateVelocity(maximumVelocity: Float): Float {
        val last = times.lastIndex
        if (last < 1) return 0f
        var first = last
        while (first > 0 && times[last] - times[first - 1] <= 100) first--
        val span = times[last] - times[first]
        if (span <= 0) return 0f
        val velocity = (values[last] - values[first]) * 1000f / span
        return if (abs(velocity) > maximumVelocity) maximumVelocity * sign(velocity) else velocity
    }
}

class VelocityTracker(@JvmField val kind: Int) {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}
