package resolution

import app.config.RemoteConfiguration
import app.loading.loadOrFallback

/** [load] for the config in force (its id), or [fallback]'s value when loading fails. */
suspend fun <T> resolveLatest(config: RemoteConfiguration, fallback: () -> T, load: suspend (Int) -> T): T =
    loadOrFallback(config, fallback) { load(config.currentId.get()) }
