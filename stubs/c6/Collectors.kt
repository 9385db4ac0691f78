// The Compose runtime's collectAsState pieces (renamed): each value a flow gives becomes the produced state's value,
// in place (a_2) or collected in a context of its own (b_2).
package c6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class a_2(@JvmField val a: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (a as app.runtime.StateProducerScope).value = value
    }
}

/**
 * Collects in the caller's context, unlike collectAsState given a context, which collects under
 * withContext.
 */
class b_2(@JvmField val flow: Any?, @JvmField val a: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        (flow as Flow<Any?>).collect(a_2(a, kind))
        return Unit
    }
}
