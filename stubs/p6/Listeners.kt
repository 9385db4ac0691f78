// Stand-in for Media3's state holder, its notification and handler wrapper (renamed; only AARs): the holder keeps
// its state (f) and handler (c); a notification is what was posted; the handler wrapper posts on its handler.
package p6

import android.os.Handler

class d_2(@JvmField var f: Any?, @JvmField val c: Any?) {
    @JvmField var b: Any? = null
    @JvmField var e: Any? = null
}

/** A listener set: the thread it runs on (c); i sends an event to the listeners. */
abstract class p_2(@JvmField val c: Any?) {
    abstract fun i(eventFlag: Int, event: Any?)
}

/** The network type observer's listener, held weakly (a), over the observer (c). */
class r_2(@JvmField val a: java.lang.ref.WeakReference<Any?>, @JvmField val c: s_2)

class c_2(@JvmField val holder: d_2, @JvmField val state: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class e0_2(@JvmField val a: Handler) {
    fun d(runnable: Runnable): Boolean = a.post(runnable)
}
