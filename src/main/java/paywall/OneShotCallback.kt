/*
 * A Runnable that runs its action at most once across every caller sharing the same flag.
 */
package paywall

import java.util.concurrent.atomic.AtomicBoolean

/** Runs [action] the first time it is run; [once] records that it has. */
class OneShotCallback(val once: AtomicBoolean, val action: () -> Unit) : Runnable {
    override fun run() {
        if (once.compareAndSet(false, true)) action()
    }
}
