/*
 * Resolves a UiConfig from the remote configuration's ui_config topic and keeps results in a cache
 * keyed by index. Callers reach it through loadUiConfig, or through prefetch, invalidate and
 * refreshUiConfig as an AudienceSource. loadUiConfig first tries the latest cached entry. If there
 * is none, it asks resolveLatest to run a per-index lambda, which tries fetchFromTopics and falls
 * back to resolveTopics for a ResolveResult. Background work shares the cache with these lookups
 * and runs on an IO scope.
 */
package app.uiconfig

import app.lambda2.AudienceCacheMap
import app.config.RemoteConfiguration as AudienceConfiguration
import app.lambda2.AudienceSource
import app.lambda2.AudienceType
import component.ComponentBuilder
import app.dispatch.LogLevel
import dispatch.UiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LogConfig
import logging.PurchasesLogger
import resolution.resolveLatest

internal class UiConfigRepository(private val config: AudienceConfiguration) : AudienceSource {
    /**
     * The SupervisorJob keeps one failed prefetch or refresh from cancelling the scope's other
     * launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val cache = AudienceCacheMap<UiConfig>()

    override fun prefetch(index: Int) {
        scope.launch { resolveTopic(index) }
    }

    override fun invalidate(index: Int) {
        cache.remove(index)
    }

    /**
     * Only a UiConfigFound yields a value; every ResolveResult, including Fallback, becomes null.
     */
    suspend fun loadUiConfig(): UiConfig? {
        val resolved = resolveUiConfig()
        return (resolved as? UiConfigFound)?.uiConfig
    }

    private suspend fun resolveTopics(): UiConfigResult {
        if (!config.enabled) {
            PurchasesLogger.handler.e(
                "[Purchases] - ERROR",
                "ui_config is unavailable: remote config is disabled for this SDK configuration.",
                null,
            )
            return ResolveResult.ResetToDefaults
        }
        val response = config.fetch(AudienceType.UiConfig)
        // A response is usable when it holds at least one known topic key. For example, a response
        // whose only key is "app" passes this check.
        val hasDeclaredPart = topics.any { response?.containsKey(it) == true }
        if (!hasDeclaredPart) {
            if (LogConfig.logLevel <= LogLevel.VERBOSE) {
                PurchasesLogger.handler.v(
                    "[Purchases] - ${LogLevel.VERBOSE}",
                    "The ui_config topic ${if (response == null) "is absent" else "carries no ui_config part"}; nothing to resolve.",
                )
            }
            // This is reached when the response is absent or holds none of the four topic keys.
            return ResolveResult.DeferToResolver
        }
        if (LogConfig.logLevel <= LogLevel.VERBOSE) {
            PurchasesLogger.handler.v(
                "[Purchases] - ${LogLevel.VERBOSE}",
                "The ui_config topic carries ${topics.count { response?.containsKey(it) == true }} of ${topics.size} part(s) ${topics.filter { response?.containsKey(it) == true }}, but they could not be resolved into a UiConfig.",
            )
        }
        // Reached when known parts exist but fetchFromTopics still returned null, so the config is
        // reset rather than deferred.
        return ResolveResult.ResetToDefaults
    }

    private suspend fun fetchFromTopics(): UiConfig? {
        if (!config.enabled) {
            return null
        }
        // A stale response is accepted first to avoid a network round trip when it already carries
        // a topic.
        val cached = config.fetch(AudienceType.UiConfig, allowStale = true)
        // A cached response without any known part is fetched again; a missing one is not.
        val response = if (cached != null && topics.none { cached.containsKey(it) }) {
            config.fetch(AudienceType.UiConfig, allowStale = false)
        } else {
            cached
        }
        // If no known topic is present even after the refetch, mapOperation is not called.
        if (response == null || topics.none { response.containsKey(it) }) {
            return null
        }
        return config.mapOperation(AudienceType.UiConfig, topics = topics)
    }

    private suspend fun resolveUiConfig(): UiConfigResult {
        // A cached latest entry skips resolveLatest entirely, so a stale entry is served until
        // invalidate or a refresh replaces it.
        cache.latest?.let { return UiConfigFound(it) }
        val result = resolveLatest(config, ComponentBuilder(29)) { index ->
            val uiConfig = fetchFromTopics()
            if (uiConfig != null) {
                // Only cache the result while the index is still the active one.
                if (config.currentId.get() == index) {
                    cache.put(index, uiConfig)
                }
                UiConfigFound(uiConfig)
            } else {
                resolveTopics()
            }
        }
        // A null result from resolveLatest becomes Fallback, so callers never receive null here.
        return result ?: ResolveResult.Fallback
    }

    private suspend fun resolveTopic(index: Int, refetch: Boolean = false) {
        // An index already cached is refetched only when asked (refreshUiConfig).
        if (!refetch && cache.contains(index)) {
            return
        }
        // If this fetch returns null, the function returns early and any existing cache entry for
        // the index is kept.
        config.fetch(AudienceType.UiConfig) ?: return
        val uiConfig = fetchFromTopics()
        if (uiConfig == null) {
            // A failed resolution drops the entry, so a later prefetch retries instead of
            // skipping.
            cache.remove(index)
            return
        }
        cache.put(index, uiConfig)
    }

    /**
     * The refresh passes refetch = true, so it bypasses the cached-index check in resolveTopic.
     */
    fun refreshUiConfig(index: Int) {
        scope.launch { resolveTopic(index, refetch = true) }
    }

    private companion object {
        /**
         * These keys decide whether a response counts as carrying a ui_config part, and they are
         * passed to mapOperation.
         */
        val topics = listOf("app", "localizations", "variable_config", "custom_variables")
    }
}
