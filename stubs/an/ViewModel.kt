// The paywall UI library's view model (renamed; not served as jars): the fields and
// steps the code's merged coroutine bodies read. Nothing is bought or loaded by these: the steps end at once.
package an

import android.app.Activity
import kotlin.coroutines.Continuation

class a1_2 {
    /** The paywall's data; b, its offering. */
    class Data {
        @JvmField var b: Any? = null
    }

    @JvmField var c: Data = Data()
    /** Whether an action is running. */
    @JvmField val k: d1.c1_2<Any?> = d1.m1_2(false)
    @JvmField var N: Int = 0
    /** Whether it is closing (M), and its close for a reason (v): nothing is shown here to close. */
    @JvmField var M = false

    fun v(key: Any?, mode: options.PresentationMode) {}

    /** Purchases from an activity: the library's purchase, which is not here. */
    fun h(activity: Activity?, a: Any?, b: Any?, continuation: Continuation<*>): Any? = Unit

    companion object {
        @JvmStatic
        fun E(model: a1_2, item: Any?, continuation: Continuation<*>): Any? = false
    }
}
