/*
 * Gates requests on a one-way ready flag. Callers of awaitReady either get Unit at once or have
 * their continuation parked in waiters, with COROUTINE_SUSPENDED as the answer. markReady sets the
 * flag and resumes every parked continuation once. The ready flag and the waiter list are guarded
 * by the instance's monitor. enabled is read without that lock. process starts a SuspendTask of
 * kind 0 and returns what its first step returns.
 */
package app.lambda2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/**
 * Holds requests back until it is ready, then hands each one to its handler while it is enabled (SuspendTask's
 * two kinds: kind 0 waits and handles, kind 1 processes through here).
 */
class RequestCoordinator(@JvmField val handler: RequestHandler) {
    /**
     * Volatile, so that a change made on one thread is seen by requests running on others.
     */
    @Volatile
    @JvmField
    var enabled = true

    private var ready = false
    private val waiters = ArrayList<Continuation<Unit>>()

    /** Returns at once when ready; else parks the continuation until markReady and says it suspended. */
    fun awaitReady(continuation: Continuation<*>): Any? {
        // The check and the add share one lock, so markReady cannot run between them and leave a
        // waiter parked forever.
        synchronized(this) {
            if (ready) return Unit
            @Suppress("UNCHECKED_CAST")
            waiters.add(continuation as Continuation<Unit>)
        }
        return COROUTINE_SUSPENDED
    }

    fun markReady() {
        // The waiters are copied and cleared under the lock but resumed after it, so resumed code
        // never runs while it holds the monitor.
        val parked = synchronized(this) {
            // ready is never reset, so every awaitReady after the first markReady returns Unit
            // without parking.
            ready = true
            ArrayList(waiters).also { waiters.clear() }
        }
        for (waiter in parked) waiter.resume(Unit)
    }

    companion object {
        /** Waits for the coordinator, then handles the request (null while disabled). */
        @JvmStatic
        fun process(owner: RequestCoordinator, request: Request, continuation: Continuation<*>): Any? =
            SuspendTask(owner, request, continuation, 0).invokeSuspend(Unit)
    }
}
