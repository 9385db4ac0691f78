// Stand-in for the purchases SDK's queued presentation and its completion callback (renamed; the presenter is
// not here): g0_2 is a presenter a with what it presents b; f0_2 ends a presentation once, freeing the holder for
// the next queued one.
package paywall

import app.events.MediaHolder
import java.util.concurrent.atomic.AtomicBoolean

class g0_2(@JvmField val a: Presenter, @JvmField val b: Any?) {
    fun interface Presenter {
        fun a(item: Any?, done: f0_2)
    }
}

class f0_2(private val finished: AtomicBoolean, private val entry: g0_2, private val holder: MediaHolder) {
    fun a() {
        if (finished.compareAndSet(false, true) && holder.tertiary === entry) {
            holder.tertiary = null
            holder.drain()
        }
    }
}
