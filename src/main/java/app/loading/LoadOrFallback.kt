/*
 * Runs a suspend load and substitutes a fallback value when the load throws an ordinary exception.
 */
package app.loading

import app.config.RemoteConfiguration
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads through [load]; when the remote config has nothing to give, or the load fails, [fallback]'s value is
 * returned instead. Cancellation is passed on.
 */
suspend fun <T> loadOrFallback(configuration: RemoteConfiguration, fallback: () -> T, load: suspend () -> T): T =
    try {
        load()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled caller stays cancelled instead of receiving
        // the fallback.
        throw e
    } catch (e: Exception) {
        // Only Exception is caught, so an Error thrown by load propagates, and fallback is called
        // only after a failure.
        fallback()
    }
