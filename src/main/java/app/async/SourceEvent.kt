/*
 * A CompletableDeferred with an added continuation-taking wait and a factory. create() delegates
 * every deferred member to a fresh CompletableDeferred, so completion and await behave exactly as
 * in that library type.
 */
package app.async

import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

/** An event from a source, as paywall.bridge.SourceWrapper holds one: completed once, awaited by who waits on it. */
interface SourceEvent : CompletableDeferred<Any?> {
    /** Waits for the event, as compiled code does: the caller's continuation last. */
    fun m(continuation: Continuation<*>): Any? = callSuspending(continuation) { await() }

    companion object {
        @JvmStatic
        fun create(): SourceEvent = object : SourceEvent, CompletableDeferred<Any?> by CompletableDeferred() {}
    }
}
