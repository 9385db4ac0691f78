// Stand-in for the purchases SDK's backend request mapper (renamed; not served): an event as its request body; l is
// the paywall UI library's clock as a composition reads it.
package a

class a_2 {
    companion object {
        @JvmStatic
        fun D(event: bk.z0_2): Any = event.payload.toString()

        /** The image loader's size multiplier: to fill (scale 0) the larger ratio of the sizes, to fit the smaller. */
        @JvmStatic
        fun e(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return if (scale == 0) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
        }

        /** The clock a composition reads (a paywall's countdowns and styles): its a gives the time now (a()). */
        @JvmStatic
        fun l(composer: d1.i0_2): ClockHolder = ClockHolder(Clock())
    }
}

class Clock {
    fun a(): Long = System.currentTimeMillis()
}

class ClockHolder(@JvmField val a: Clock)
