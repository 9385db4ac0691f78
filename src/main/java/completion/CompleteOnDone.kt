/*
 * A () -> Unit that completes a deferred with Unit when invoked.
 */
package completion

import kotlinx.coroutines.CompletableDeferred

/** Completes [completion] when the screen it is given to is done. */
class CompleteOnDone(val completion: CompletableDeferred<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // complete takes effect only the first time; later calls return false and change nothing.
        completion.complete(Unit)
    }
}
