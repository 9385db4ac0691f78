// Compose and lifecycle effect bodies under the names the code gives them (not to be had here): the blocks that
// repeatOnLifecycle, produceState and the recomposer run; the recomposer's apply observer; a client provider of the
// purchases SDK.
package app.coroutine

import androidx.lifecycle.Lifecycle
import app.runtime.StateProducerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** A merged block (kind selects it): 10 collects a flow into a produced state in a context; 11 runs a frame's work (none here). */
class ScopedBlock private constructor(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int, unused: Unit,
) : suspend (CoroutineScope) -> Any? {
    constructor(context: CoroutineContext, flow: Flow<Any?>, producer: StateProducerScope, completion: Continuation<*>?, kind: Int) :
        this(context, flow, producer, kind, Unit)

    constructor(work: Any?, clock: Any?, completion: Continuation<*>?, kind: Int) : this(work, clock, null, kind, Unit)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 10) {
            val producer = c as StateProducerScope
            withContext(a as CoroutineContext) { (b as Flow<Any?>).collect { producer.value = it } }
        }
        return Unit
    }
}

/** Runs the block while the lifecycle is at least at the state (once here: no lifecycle events come). */
class LifecycleBlock(
    @JvmField val lifecycle: Lifecycle, @JvmField val state: Lifecycle.State, @JvmField val block: Any?,
    completion: Continuation<*>?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Runs once and returns, unlike androidx repeatOnLifecycle, which suspends until
        // DESTROYED, cancelling the block below the state and restarting it on reaching it.
        if (lifecycle.currentState.isAtLeast(state)) (block as suspend (CoroutineScope) -> Any?).invoke(scope)
        return Unit
    }
}

/** The recomposer's observer of applied snapshots (kind 6): nothing is applied here. */
class ApplyObserver(@JvmField val runner: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? = Unit
}

/** Gives the purchases SDK's client. */
fun interface ClientProvider {
    fun invoke(): Any?
}
