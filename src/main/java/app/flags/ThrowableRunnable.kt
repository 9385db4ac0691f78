/*
 * Carries a caught error so that a later run() rethrows it unchanged.
 */
package app.flags

/**
 * Hands an error caught on a worker thread to the thread that runs it: kind 1 throws it there.
 */
class ThrowableRunnable(val error: Throwable, val kind: Int) : Runnable {
    override fun run() {
        throw error
    }
}
