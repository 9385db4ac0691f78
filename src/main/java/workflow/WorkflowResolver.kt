/*
 * Resolves a workflow body by passing the id to bodies. mutex is exposed so callers can lock it.
 */
package workflow

import kotlinx.coroutines.sync.Mutex

/** Resolves workflow bodies by id from [bodies]; [mutex] lets one action at a time run against it. */
class WorkflowResolver(val bodies: (String) -> Any?) {
    val mutex = Mutex()

    suspend fun resolveWorkflowBody(id: String): Any? = bodies(id)
}
