// Compose UI's measured-result bridge under renamed names (not to be had here): e.b(request) hands a bring-into-view
// request on; nothing scrolls here, so it ends at once.
package i3

import kotlin.coroutines.Continuation

class s_2

class l {
    interface Requester {
        fun b(request: s_2?, continuation: Continuation<*>): Any?
    }

    lateinit var e: Requester

    /** Waits for the pending layout: nothing lays out here, so it ends at once. */
    suspend fun b(): Any? = Unit
}
