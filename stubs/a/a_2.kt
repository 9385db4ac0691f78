// Stand-in for the purchases SDK's backend request mapper (renamed; not served): an event as its request body; l and
// m are the window's size class and size as a composition reads them.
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

        /**
         * The window's adaptive info as a composition reads it (l: its size class, a.a(), in dp), and the window's size in
         * pixels, packed width high (m): the display of the context being composed into, else the system's.
         */
        @JvmStatic
        fun l(composer: d1.i0_2): AdaptiveInfo = AdaptiveInfo(SizeClasses(androidx.compose.ui.platform.LocalConfiguration.current))

        @JvmStatic
        fun m(composer: d1.i0_2): Long {
            val metrics = (androidx.compose.ui.platform.LocalContext.current?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
            return (metrics.widthPixels.toLong() shl 32) or (metrics.heightPixels.toLong() and 0xFFFFFFFFL)
        }
    }
}

class SizeClasses(private val configuration: android.content.res.Configuration) {
    fun a(): s9.c_2 = s9.c_2(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
}

class AdaptiveInfo(@JvmField val a: SizeClasses)
