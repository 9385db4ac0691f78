/*
 * Starts coroutines in the given scope, so cancelling that scope cancels every job launched here.
 */
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a controller's work in its [scope]. */
class ScopeController(val scope: CoroutineScope) {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
