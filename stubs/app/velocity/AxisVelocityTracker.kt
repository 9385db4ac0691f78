// Compose UI's one-axis velocity tracker (renamed; not to be had here): the data points of the last 100 ms, and the
// velocity between the oldest and the newest of them, in units per second, within a bound.
package app.velocity

class AxisVelocityTracker {
    private val times = ArrayDeque<Long>()
    private val values = ArrayDeque<Float>()

    fun addDataPoint(timeMillis: Long, value: Float) {
        times.addLast(timeMillis)
        values.addLast(value)
        while (timeMillis - times.first() > 100L) {
            times.removeFirst()
            values.removeFirst()
        }
    }

    fun a(timeMillis: Long, value: Float) = addDataPoint(timeMillis, value)

    /** The velocity, within -max and max; 0 with fewer than two points. */
    fun b(max: Float): Float {
        if (times.size < 2 || times.last() == times.first()) return 0f
        val velocity = (values.last() - values.first()) * 1000f / (times.last() - times.first())
        return velocity.coerceIn(-max, max)
    }
}
