// Merged suspend lambdas and a holder of the purchases SDK and the image loader under the names the code gives them
// (renamed; not to be had here): kind selects the body, and no file shows these bodies, so each ends at once.
package app.coroutine

import kotlin.coroutines.Continuation

/** A suspend lambda over what it captured (a channel's scope, kind 3; an image request's mapping, kind 27). */
class ScopeLambda(@JvmField val captured: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = Unit
}

/** A holder of the SDK's components, with the channel its scope reads. */
class ComponentHolder2(@JvmField val channel: Any?)
