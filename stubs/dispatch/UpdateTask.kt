// Stand-in for the crash reporter's metadata write task (renamed): kind 1 clears the mark of the value it
// writes out.
package dispatch

import store.ValueCache
import java.util.concurrent.atomic.AtomicMarkableReference

class UpdateTask(val cache: ValueCache, val kind: Int) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val value = cache.lastValue as AtomicMarkableReference<String?>
        synchronized(value) { value.set(value.reference, false) }
    }
}
