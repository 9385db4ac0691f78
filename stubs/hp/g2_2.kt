// kotlinx.coroutines' internal state of an interruptible blocking call (renamed; internal in the real library,
// which is in the build): the job's cancellation interrupts the calling thread while the call is working.
package hp

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.DisposableHandle

class g2_2 : (Throwable?) -> Unit {
    /** 0 working, 1 finished, 2 interrupting, 3 interrupted. */
    @Volatile
    @JvmField
    var state = 0

    private val thread: Thread = Thread.currentThread()

    /** The job's completion handle, disposed once the call finishes. */
    @JvmField
    var f: DisposableHandle? = null

    /** The job cancelled: interrupts the thread if the call still works. */
    override fun invoke(cause: Throwable?) {
        while (true) {
            // Any state but working returns here; kotlinx's ThreadState returns only for finished,
            // interrupting and interrupted, and throws IllegalStateException for any other value.
            if (state != 0) return
            if (g.compareAndSet(this, 0, 2)) {
                thread.interrupt()
                state = 3
                return
            }
        }
    }

    /** The call finished: no interrupt after this; one that came is cleared. */
    fun l() {
        while (true) {
            when (val current = state) {
                0 -> if (g.compareAndSet(this, 0, 1)) {
                    f?.dispose()
                    return
                }
                2 -> Unit
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> m(current)
            }
        }
    }

    companion object {
        @JvmField
        val g: AtomicIntegerFieldUpdater<g2_2> = AtomicIntegerFieldUpdater.newUpdater(g2_2::class.java, "state")

        @JvmStatic
        fun m(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}
