// Stand-in for a merged suspend lambda of the image loader (Coil, renamed; not to be had here): kind 1 would run an
// image request; nothing loads here, so it gives nothing.
package na

import kotlin.coroutines.Continuation

class g_2(@JvmField val a: j_2, @JvmField val b: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = null
}
