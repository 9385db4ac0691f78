// Stand-in for the paywall UI library's texture video view and its state (renamed; not served): the view's player,
// handler thread and state; the state's copy (a); releasing a surface (d); the footer's style state (p_2).
package om

import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface

class g_2(
    @JvmField val playing: Boolean,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val prepared: Boolean,
    @JvmField val position: Int,
) {
    companion object {
        /** copy: a set bit in mask keeps the field's current value. */
        @JvmStatic
        fun a(state: g_2, playing: Boolean, width: Int, height: Int, prepared: Boolean, position: Int, mask: Int): g_2 =
            g_2(
                if (mask and 1 != 0) state.playing else playing,
                if (mask and 2 != 0) state.width else width,
                if (mask and 4 != 0) state.height else height,
                if (mask and 8 != 0) state.prepared else prepared,
                if (mask and 16 != 0) state.position else position,
            )
    }
}

class h_2(@JvmField val e: HandlerThread, @JvmField val f: Handler) {
    @JvmField var h = g_2(false, 0, 0, false, 0)
    @JvmField var m: MediaPlayer? = null
    @JvmField var l: Any? = null
    @JvmField var n = false
    @JvmField var g = false
    @JvmField var o: Runnable = Runnable {}

    companion object {
        @JvmStatic
        fun d(surface: Surface?) {
            surface?.release()
        }
    }
}

/** The paywall footer's remembered style state: the selected value (g), selection (h), density (i), dark theme (j),
 * layout direction (k) as states, the style and the lambdas it reads the paywall through. */
class p_2(selected: Any?, selection: Any?, density: Any?, dark: Boolean, direction: Any?, @JvmField val style: Any?,
          @JvmField val a: () -> Any?, @JvmField val b: () -> Any?, @JvmField val c: () -> Any?, @JvmField val d: () -> Any?,
          @JvmField val e: () -> Any?) {
    @JvmField val g = androidx.compose.runtime.mutableStateOf(selected)
    @JvmField val h = androidx.compose.runtime.mutableStateOf(selection)
    @JvmField val i = androidx.compose.runtime.mutableStateOf(density)
    @JvmField val j = androidx.compose.runtime.mutableStateOf(dark)
    @JvmField val k = androidx.compose.runtime.mutableStateOf(direction)
}
