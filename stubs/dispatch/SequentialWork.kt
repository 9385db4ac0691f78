// Stand-in for kotlinx.coroutines' limited dispatcher queue under renamed names (its internals): the queue of tasks,
// its state and lock, the running-worker counter, and the claim and hand-off of the worker slot.
package dispatch

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class SequentialWorkQueue(@JvmField val state: Executor, @JvmField val parallelism: Int) {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    @JvmField val lock = Any()
    @Volatile @JvmField var runningWorkers = 0

    fun add(task: Runnable) {
        queue.add(task)
    }

    fun poll(): Runnable? = queue.poll()

    companion object {
        @JvmField
        val counterUpdater: AtomicIntegerFieldUpdater<SequentialWorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(SequentialWorkQueue::class.java, "runningWorkers")
    }
}

object SequentialExecutors {
    /** Whether the queue may hand its worker slot to a fresh dispatch (the dispatcher takes it). */
    @JvmStatic
    fun tryClaim(executor: Executor, queue: SequentialWorkQueue): Boolean = true

    /** Hands the worker on to the dispatcher, so other work gets a turn. */
    @JvmStatic
    fun handOff(executor: Executor, queue: SequentialWorkQueue, worker: Runnable) {
        executor.execute(worker)
    }
}
