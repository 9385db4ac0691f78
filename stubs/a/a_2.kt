// Stand-in for the purchases SDK's backend request mapper (renamed; not served): an event as its request body; l is
// the paywall UI library's clock as a composition reads it.
package a

import kotlinx.coroutines.channels.awaitClose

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

        /** A plugin call answered with its data (B), or rejected with an error's message (A). */
        @JvmStatic
        fun B(call: com.getcapacitor.PluginCall, data: Any?, defaults: Int) = call.resolve(data as com.getcapacitor.JSObject?)

        @JvmStatic
        fun A(call: com.getcapacitor.PluginCall, error: Any?) = call.reject((error as? Throwable)?.message ?: error.toString())

        /** awaitClose: waits until the producer's channel is closed, then runs the step. */
        @JvmStatic
        fun d(scope: kotlinx.coroutines.channels.ProducerScope<*>, onClose: () -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
            coroutines.callSuspending(continuation) { scope.awaitClose { onClose() } }

        /** The clock a composition reads (a paywall's countdowns and styles): its a gives the time now (a()). */
        @JvmStatic
        fun l(composer: d1.i0_2): ClockHolder = ClockHolder(Clock())
    }
}

class Clock {
    fun a(): Long = System.currentTimeMillis()
}

class ClockHolder(@JvmField val a: Clock)
