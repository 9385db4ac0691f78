// The purchases SDK's remote-config topics under renamed names: the topic is the project's AudienceType, a topic's
// row its committed manifest (d_2, its files o0_2) in the remote config; c0_2 (kind 1) reads a topic's manifest; r_2
// fetches a blob by key, and none can be fetched here.
package gk

import app.config.RemoteConfiguration
import app.lambda2.AudienceType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias j0_2 = AudienceType

/** A topic's committed manifest: its files by name (a_5). */
data class d_2(@JvmField val a_5: Map<String, RemoteConfiguration.TopicEntry>)

/** A manifest's file: the prefetch blob it waits for (a) and whether that is still pending (b). */
typealias o0_2 = RemoteConfiguration.TopicEntry

class c0_2(
    @JvmField val repository: RemoteConfiguration, @JvmField val topic: AudienceType, completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.getTopicManifest(topic)?.let { d_2(it) }
}

class r_2 {
    fun d(key: String?, continuation: Continuation<*>): Any? = null

    /** Whether the blob [key] was fetched: none can be here. */
    suspend fun fetch(key: String?): Boolean = false
}
