// Stand-in for a7.i_2, a renamed merged Runnable of the crash reporter whose kind picks the body: kind 2 writes a
// keys holder's pending keys, which here means taking the pending task out of its slot. Other kinds are not written.
package a7

import java.util.concurrent.atomic.AtomicReference

class i_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> ((target as app.events.MediaHolder).secondary as AtomicReference<*>).set(null)
            else -> throw UnsupportedOperationException("i_2 kind $kind")
        }
    }
}
