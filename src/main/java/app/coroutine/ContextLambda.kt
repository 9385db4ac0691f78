/*
 * Dispatches on kind to one body, casting the captured values to the types that body needs.
 */
package app.coroutine

import app.config.RemoteConfiguration
import app.lambda2.AudienceType
import kotlin.coroutines.Continuation

/**
 * A block run in a context of its own, over what it captured; [kind] selects it. Kind 6 reads a file of a topic
 * from the remote config through a parser (the audiences repository's read of its "default" file).
 */
class ContextLambda(
    private val store: Any?,
    private val key: Any?,
    private val name: Any?,
    private val parser: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // The casts throw ClassCastException when the captured values have other types; any kind
        // but 6 yields null.
        6 -> (store as RemoteConfiguration).readTopicFile(key as AudienceType, name as String, parser as (ByteArray) -> Any?)
        else -> null
    }
}
