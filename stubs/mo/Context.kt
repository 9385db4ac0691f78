// The Kotlin library's coroutine context, continuation and empty context under the renamed names the code uses:
// aliases of the real types (the continuation as the suspend-lambda base takes it).
package mo

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias i_2 = CoroutineContext

typealias c_2 = Continuation<*>

object j_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
