// Stands in for lifecycle-runtime-ktx's repeatOnLifecycle (only an AAR): runs the block when the lifecycle is at
// least the given state (it is not restarted on a later resume here).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    // INITIALIZED is accepted here, while androidx's version throws.
    if (lifecycle.currentState.isAtLeast(state)) coroutineScope { block() }
}
