// The Compose runtime's frame callback and snapshot flow under renamed names: a frame's time goes to the function
// held (v0_2); with no snapshot system here, a snapshot flow emits the block's current value once; a state producer
// and its target; a data store's predicate.
package d1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class v0_2(@JvmField val a: (Any?) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = a(frameTimeNanos)
}

fun snapshotFlowOf(block: () -> Any?): Flow<Any?> = flow { emit(block()) }

/** A state producer (given its scope, target and the caller's continuation), its target, and a merged predicate of the data store (not in the sources). */
interface b2_2 : (Any?, Any?, Any?) -> Any?

class d_2

class z1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = false
}
