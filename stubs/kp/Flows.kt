// kotlinx.coroutines' flows under the renamed names the code uses (the real library is in the build): aliases of
// the flow and collector types; collect as compiled code calls it, with the caller's continuation.
package kp

import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias h_2 = Flow<Any?>
typealias i_2 = FlowCollector<Any?>

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
