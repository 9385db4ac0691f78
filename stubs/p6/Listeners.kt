// Stand-in for Media3's state holder, its notification and handler wrapper (renamed; only AARs): the holder keeps
// its state (f) and handler (c); a notification is what was posted; the handler wrapper posts on its handler.
package p6

import android.os.Handler

class d_2(@JvmField var f: Any?, @JvmField val c: Any?)

class c_2(@JvmField val holder: d_2, @JvmField val state: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class e0_2(@JvmField val a: Handler) {
    fun d(runnable: Runnable): Boolean = a.post(runnable)
}
