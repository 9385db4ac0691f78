// The Compose runtime's frame callback and snapshot flow under renamed names: a frame's time goes to the function
// held (v0_2); with no snapshot system here, a snapshot flow emits the block's current value once; a state producer
// and its target; a data store's predicate.
package d1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class v0_2(@JvmField val a: (Any?) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = a(frameTimeNanos)
}

/**
 * Emits the block's value once and completes, unlike Compose's snapshotFlow, which keeps
 * collecting and emits again whenever a snapshot state the block read changes.
 */
fun snapshotFlowOf(block: () -> Any?): Flow<Any?> = flow { emit(block()) }

/** A state producer (given its scope, target and the caller's continuation), its target, and a merged predicate of the data store (not in the sources). */
interface b2_2 : (Any?, Any?, Any?) -> Any?

class d_2

class z1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = false
}

/** A disposable effect's scope (opaque). */
class b0_2

/**
 * The recomposer's pieces under renamed names: its applier's attach observer (b1_2: the attached entries c, the
 * queue of pending ones by key b, and the scheduler d that takes each), an attached entry (y0_2), a snapshot observer
 * (r_2: z takes a state), the recomposer's state (c2_2: its lock c, its close cause e and state flow u) and its states.
 */
class b1_2 {
    @JvmField val c = ArrayList<Any?>()
    @JvmField val b = Pending()
    @JvmField val d = Scheduler()

    class Pending {
        private val byKey = HashMap<Any?, Any?>()

        fun g(key: Any?): Any? = byKey.remove(key)
    }

    class Scheduler {
        @JvmField val scheduled = ArrayList<Any?>()

        fun a(entry: Any?) {
            scheduled += entry
        }
    }
}

class y0_2(@JvmField val a: Any?, @JvmField val b: Any?)

fun interface r_2 {
    fun z(state: Any?)
}

enum class y1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class c2_2 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u = kp.j1_2(y1_2.Idle)
}
