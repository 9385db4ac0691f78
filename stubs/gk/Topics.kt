// The purchases SDK's remote-config topics under renamed names: the topic is the project's AudienceType, a topic's
// row its manifest in the remote-config service stand-in; c0_2 (kind 1) reads a topic's manifest; r_2 fetches a
// blob by key, and none can be fetched here.
package gk

import app.config.RemoteConfiguration
import app.lambda2.AudienceType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias j0_2 = AudienceType

typealias d_2 = Map<String, RemoteConfiguration.TopicEntry>

class c0_2(
    @JvmField val repository: RemoteConfiguration, @JvmField val topic: AudienceType, completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.getTopicManifest(topic)
}

class r_2 {
    fun d(key: String?, continuation: Continuation<*>): Any? = null
}
