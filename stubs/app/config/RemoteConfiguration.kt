// Stand-in for the remote-config service (not to be had here): it makes no network call and has no config unless a
// test's own call puts a topic's files in it. A topic's manifest lists its files by name, each available; a fetch of a
// topic gives its files by name (the cached copy or not: both are what the test put), and the UI config is mapped from
// the topic when it holds any of the parts asked for (UiConfig has no fields). Remote config is enabled.
package app.config

import app.lambda2.AudienceType
import dispatch.UiConfig
import java.util.concurrent.atomic.AtomicInteger

class RemoteConfiguration {
    /** The context its reads run in (as compiled callers name it). */
    @JvmField
    val f: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO

    /** One file of a topic's manifest. */
    class TopicEntry(val available: Boolean)

    private val files = HashMap<AudienceType, MutableMap<String, ByteArray>>()

    /** The id of the config in force. */
    val currentId = AtomicInteger(0)

    /** Puts [bytes] as file [name] of [type]'s topic (a test's call). */
    fun putFile(type: AudienceType, name: String, bytes: ByteArray) {
        files.getOrPut(type) { LinkedHashMap() }[name] = bytes
    }

    val enabled = true

    fun fetch(type: AudienceType, allowStale: Boolean = false): Map<String, ByteArray>? = files[type]

    fun mapOperation(type: AudienceType, topics: List<String>): UiConfig? =
        if (topics.any { files[type]?.containsKey(it) == true }) UiConfig() else null

    fun getTopicManifest(type: AudienceType): Map<String, TopicEntry>? =
        files[type]?.mapValues { TopicEntry(true) }

    fun <T> readTopicFile(type: AudienceType, name: String, parse: (ByteArray) -> T): T? =
        files[type]?.get(name)?.let(parse)
}
