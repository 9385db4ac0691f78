// kotlinx.coroutines' completable job under a renamed name (the real library is in the build): k completes it with
// a failure.
package hp

import kotlinx.coroutines.CompletableDeferred

class m1_2(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
    fun k(cause: Throwable) {
        deferred.completeExceptionally(cause)
    }
}
