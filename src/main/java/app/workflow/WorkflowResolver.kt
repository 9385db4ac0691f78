/*
 * Declares workflow resolution by id as a suspend call, and lets continuation-passing callers
 * reach it by handing their continuation to callSuspending.
 */
package app.workflow

import coroutines.callSuspending
import kotlin.coroutines.Continuation

/** Resolves a workflow by its id. */
interface WorkflowResolver {
    suspend fun resolve(id: String): Any?

    companion object {
        /** [resolver]'s resolve, as compiled code calls it: the caller's continuation last. */
        @JvmStatic
        fun resolve(resolver: WorkflowResolver, id: String, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { resolver.resolve(id) }
    }
}
