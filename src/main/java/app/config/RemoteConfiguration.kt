/*
 * Topic file maps live in one in-memory map that putFile, apply and fetch touch only inside
 * synchronized(lock). The manifest, file-read and UI-config lookups all go through fetch, so they
 * see the current maps. Requests are kept apart from this: startRequest registers a deferred for
 * an id, and completeRequest completes and removes it, then compares the id with requestCounter.
 */
package app.config

import app.backend.PurchasesBackend
import app.checkpoint.RemoteConfigResponse
import app.lambda2.AudienceType
import dispatch.UiConfig
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The remote config: the topics' files in force, and their fetcher, which asks [backend] for the config of
 * [appUserId] (`FeatureFlags.fetchRemoteConfig`). Each fetch is a request numbered by [requestCounter]; only the
 * latest may apply its answer, under [lock]. There is no topic and no file until an answer is applied or a test's
 * own call puts one (`putFile`). A topic's manifest lists its files by name, each available; a fetch of a topic
 * gives its files by name, and the UI config (no fields) is mapped from the topic when it holds any part asked for.
 */
class RemoteConfiguration(
    @JvmField val backend: PurchasesBackend = PurchasesBackend(),
    @JvmField val appUserId: String = "anonymous",
) {
    /** One file of a topic's manifest: the prefetch blob it waits for (a) and whether that is still pending (b). */
    class TopicEntry(val available: Boolean, @JvmField val a: String? = null, @JvmField val b: Boolean = false)

    /** The prefetch blobs' fetcher. */
    @JvmField
    val i = gk.r_2()

    /**
     * A topic absent here reads as null, not as an empty map.
     */
    private val files = HashMap<AudienceType, MutableMap<String, ByteArray>>()

    /** The id of the config in force. */
    val currentId = AtomicInteger(0)

    /** Where the answers are applied. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Where the topics' files are read. */
    @JvmField
    val dispatcher = Dispatchers.IO

    /** The number of the latest request. */
    @JvmField
    val requestCounter = AtomicInteger(0)

    /** Held while an answer is applied. */
    @JvmField
    val lock = Any()

    /** When an answer (or "unchanged") was last applied; null before. */
    @JvmField
    var lastRefreshed: Date? = null

    /** The server's time of the answer in force. */
    @JvmField
    var serverTime: Date? = null

    /** The latest fetch's error (none once an answer or "unchanged" is applied), and whether the config is up to date. */
    @JvmField
    var lastError: Any? = null

    @JvmField
    var upToDate = false

    private val pending = ConcurrentHashMap<Int, CompletableDeferred<Unit>>()

    /** Puts [bytes] as file [name] of [type]'s topic. */
    fun putFile(type: AudienceType, name: String, bytes: ByteArray) {
        // The first file of a topic creates an insertion-ordered map, and a repeated name
        // overwrites its bytes.
        synchronized(lock) { files.getOrPut(type) { LinkedHashMap() }[name] = bytes }
    }

    /** Applies [response]: its topics replace those in force, and the config in force gets a new id. */
    fun apply(response: RemoteConfigResponse, date: Date?) {
        synchronized(lock) {
            // Answered topics replace whole topics and drop their old files, while omitted topics
            // stay; each map is copied shallowly, so the byte arrays are shared.
            for ((type, topicFiles) in response.topics) files[type] = LinkedHashMap(topicFiles)
            // Rises by one per apply, e.g. from 0 to 1 on the first, even for an empty response.
            currentId.incrementAndGet()
            lastRefreshed = Date()
            lastError = null
            upToDate = true
            // A null date keeps the previous serverTime.
            if (date != null) serverTime = date
        }
    }

    /** Starts request [id]: its end is awaited through the deferred. */
    fun startRequest(id: Int): CompletableDeferred<Unit> = CompletableDeferred<Unit>().also { pending[id] = it }

    /** Ends request [id]; true when it is the latest. */
    fun completeRequest(id: Int): Boolean {
        // Because the entry is removed first, a repeated or unknown id completes nothing.
        pending.remove(id)?.complete(Unit)
        // requestCounter is not advanced here: with it at 3, completing 2 gives false and
        // completing 3 gives true.
        return requestCounter.get() == id
    }

    val enabled = true

    /**
     * A topic that was never put or applied gives null.
     */
    fun fetch(type: AudienceType, allowStale: Boolean = false): Map<String, ByteArray>? = synchronized(lock) { files[type] }

    /**
     * Topics [x, y] with only y stored give a UiConfig, while an empty list or an unknown topic
     * gives null.
     */
    fun mapOperation(type: AudienceType, topics: List<String>): UiConfig? =
        if (topics.any { fetch(type)?.containsKey(it) == true }) UiConfig() else null

    /**
     * Each stored file becomes an available entry with no pending blob; an empty topic gives an
     * empty manifest and an unknown one gives null.
     */
    fun getTopicManifest(type: AudienceType): Map<String, TopicEntry>? =
        fetch(type)?.mapValues { TopicEntry(true) }

    /**
     * parse runs only when the file exists, and only after the lock is released.
     */
    fun <T> readTopicFile(type: AudienceType, name: String, parse: (ByteArray) -> T): T? =
        fetch(type)?.get(name)?.let(parse)

    /**
     * Static forms that take the instance explicitly: a passes a non-null manifest to gk.d_2, and
     * d returns a file's bytes or null.
     */
    companion object {
        /** A topic's committed manifest, as compiled code calls it (SuspendStep kind 15). */
        @JvmStatic
        fun a(owner: RemoteConfiguration, topic: AudienceType, continuation: kotlin.coroutines.Continuation<*>): Any? =
            owner.getTopicManifest(topic)?.let { gk.d_2(it) }

        /** A topic's file by name, as compiled code calls it (SuspendStep kind 16). */
        @JvmStatic
        fun d(owner: RemoteConfiguration, topic: AudienceType, key: String, continuation: kotlin.coroutines.Continuation<*>): java.io.Serializable? =
            owner.fetch(topic)?.get(key)
    }
}
