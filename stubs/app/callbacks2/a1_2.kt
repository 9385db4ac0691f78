// Stand-in for the paywall UI library's customer-center view model (renamed; not served): the error it shows, its
// listener holder, and its actions, which reach no screen here.
package app.callbacks2

import androidx.compose.runtime.mutableStateOf

class a1_2 {
    /** Told of a restore's error, or of a result with its error. */
    interface Listener {
        fun f(error: Any?)

        fun d(result: Any?, error: Any?)
    }

    class Listeners {
        @JvmField
        var d: Listener? = null
    }

    @JvmField
    val l_2 = mutableStateOf<Any?>(null)

    @JvmField
    val d = Listeners()

    fun v(key: Any?, action: tl.u_2) {}
}
