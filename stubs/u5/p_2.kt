// Stand-in for androidx.emoji2's font-request metadata loader (renamed; an AAR, not rebuilt): its context (a), lock
// (d), the callback of the load (h: A loaded, z failed), the font fetch (c) and its clean-up (b). No font provider
// is here, so the fetch finds no font (status 1).
package u5

import android.content.Context
import android.net.Uri

class p_2(@JvmField val a: Context) {
    /** A fetched font: its status (f, 0 when found) and file (a). */
    class FontResult(@JvmField val f: Int, @JvmField val a: Uri?)

    abstract class Callback {
        abstract fun A(repo: sd.a_2)

        abstract fun z(error: Throwable)
    }

    @JvmField val d = Any()
    @JvmField var h: Callback? = null

    fun c(): FontResult = FontResult(1, null)

    fun b() {
        synchronized(d) { h = null }
    }
}
