// Compose animation's seekable transition pieces (renamed; not to be had here): a holder with its pending step (q,
// whose h is awaited) and a target state.
package s0

class g_2(@JvmField val q: Pending?) {
    class Pending(@JvmField val h: Any?)

    /** The node's coroutine scope. */
    @JvmField var scope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)

    fun A0(): kotlinx.coroutines.CoroutineScope = scope
}

class f_2(@JvmField val handler: Any? = null, @JvmField val position: Long = 0L)
