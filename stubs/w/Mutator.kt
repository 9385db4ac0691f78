// Compose foundation's MutatorMutex pieces (renamed; not to be had here): the mutex (a its current mutator, b its
// lock), a mutator of a job, the mutation priorities, and the interruption a newer mutation causes.
package w

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class m0_2 {
    @JvmField val a = AtomicReference<Any?>(null)
    @JvmField val b = qp.c_2()
}

class l0_2(@JvmField val a: kotlinx.coroutines.Job)

enum class j0_2 { Default, UserInput, PreventUserInput }

class k0_2(message: String) : CancellationException(message)

/** An animated float's state (its value). */
class e1_2(override val value: Any?) : androidx.compose.runtime.State<Any?>
