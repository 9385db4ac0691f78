// Compose foundation's mutation priority, mutate block and mutator mutex (renamed; not to be had here): the block does
// nothing.
package y

import kotlin.coroutines.Continuation

enum class e1_2 { Default, UserInput, PreventUserInput }

class g1_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    completion: Continuation<*>?,
) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** A mutator: its priority (a) and job (b). */
class f1_2(@JvmField val a: e1_2, @JvmField val b: kotlinx.coroutines.Job)

/** A mutator mutex: its current mutator (a) and lock (b); a(mutex, mutator) installs one, interrupting the one it replaces. */
class h1_2 {
    @JvmField val a = java.util.concurrent.atomic.AtomicReference<Any?>(null)
    @JvmField val b = qp.c_2()

    companion object {
        @JvmStatic
        fun a(mutex: h1_2, mutator: f1_2) {
            while (true) {
                val current = mutex.a.get() as f1_2?
                if (current != null && mutator.a < current.a) {
                    throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
                }
                if (mutex.a.compareAndSet(current, mutator)) {
                    current?.b?.cancel(w.k0_2("Mutation interrupted"))
                    return
                }
            }
        }
    }
}
