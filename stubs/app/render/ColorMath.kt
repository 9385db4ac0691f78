// Stand-ins for Compose's colour interpolation and the packed colour it gives (renamed; not served): lerp mixes two
// packed colours channel by channel, DateField boxes the result.
package app.render

object ColorMath {
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long {
        fun channel(shift: Int): Long {
            val from = (start ushr shift) and 0xFF
            val to = (stop ushr shift) and 0xFF
            return (from + ((to - from) * fraction)).toLong().coerceIn(0, 255) shl shift
        }
        // This mixes the raw channel bytes in a straight line, but Compose's colour lerp mixes in
        // Oklab, so midpoints differ.
        return channel(56) or channel(48) or channel(40) or channel(32)
    }
}

class DateField(val value: Long)
