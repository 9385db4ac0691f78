// A Java-facing preferences data store (renamed; not served as a jar): whether an edit is running, and the store its
// edits are made to (updateData with the caller's continuation).
package ih

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

class b_2(@JvmField val c: Store) {
    interface Store {
        fun a(transform: Any?, continuation: Continuation<*>): Any?
    }

    @JvmField val b = AtomicBoolean(false)
}
