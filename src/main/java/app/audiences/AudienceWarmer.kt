/*
 * Loads the remote "default" audiences topic file on a background IO scope, turns its JSON list
 * into a map keyed by audience id, and caches that map under an integer key. Both prefetch methods
 * funnel into warmCache, invalidate drops one key, and getAudiences reads the entry for the
 * configuration's current id.
 */
package app.audiences

import app.lambda2.AudienceCacheMap
import app.lambda2.AudienceSource
import app.lambda2.AudienceType
import app.config.RemoteConfiguration
import app.loading.loadOrFallback
import app.dispatch.LogLevel
import app.util.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Caches audiences in advance.
internal class AudienceWarmer(
    private val configuration: RemoteConfiguration
) : AudienceSource {
    /**
     * SupervisorJob keeps one failed warm-up from cancelling the other launched ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val cache = AudienceCacheMap<Map<String, Audience>>()
    val store: RemoteConfiguration get() = configuration

    // Warms the cache for the given key in the background.
    override fun prefetch(id: Int) {
        scope.launch { warmCache(key = id) }
    }

    fun prefetchOnce(id: Int) {
        scope.launch { warmCache(
            key = id
        ) }
    }

    override fun invalidate(id: Int) {
        cache.remove(key = id)
    }

    private fun parseAudiences(
        bytes: ByteArray
    ): Map<String, Audience> {
        // With duplicate ids, associateBy keeps the last audience in the list.
        return Json.decodeFromString(ListSerializer(Audience.serializer()), bytes.decodeToString())
            .associateBy { it.id }
    }

    suspend fun warmCache(
        key: Int
    ) {
        // A key that is already cached is never re-fetched until invalidate removes it.
        if (cache.contains(key = key)) {
            // Already warm.
            return
        }
        // Only warm when the topic has an available "default" entry.
        val manifest = configuration.getTopicManifest(AudienceType.Audiences) ?: return
        // A missing or unavailable "default" entry returns without caching, so a later call tries
        // again.
        manifest["default"]?.takeIf { it.available } ?: return
        configuration.readTopicFile(
            AudienceType.Audiences,
            "default",
            ::parseAudiences
        )?.let {
            log(LogLevel.VERBOSE) {
                "Warmed audiences cache: ${it.size} audience(s)."
            }
            cache.put(
                key = key,
                value = it
            )
        }
    }

    suspend fun getAudiences(): Map<String, Audience> {
        if (cache.latest != null) {
            val cachedValue = cache.get(configuration.currentId.get())
            if (cachedValue != null) return cachedValue
        }
        // If nothing is cached for the current id, this defers to loadOrFallback, which falls back
        // to an empty map.
        return loadOrFallback(
            configuration,
            { emptyMap<String, Audience>() }
        ) {
            // An empty map is returned if the entry is still absent after loading.
            cache.get(configuration.currentId.get()) ?: emptyMap()
        }
    }
}
