// The Compose runtime's frame callback and snapshot flow under renamed names: a frame's time goes to the function
// held (v0_2); with no snapshot system here, a snapshot flow emits the block's current value once.
package d1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class v0_2(@JvmField val a: (Any?) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = a(frameTimeNanos)
}

fun snapshotFlowOf(block: () -> Any?): Flow<Any?> = flow { emit(block()) }
