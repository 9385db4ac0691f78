// Part of the Kotlin runtime stand-in: a suspending call made the way compiled code makes it, with the caller's
// continuation as the last argument (the result, or the suspension marker when it suspends).
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun <T> callSuspending(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
