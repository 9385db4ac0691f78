/*
 * Starts a one-time background warm-up of privacy device info and reports how long it took. The
 * first invoke sets the atomic flag and launches a coroutine in the warm-up scope; later calls
 * return at once, even if that first attempt failed. The warm-up runs on the IO dispatcher. A
 * failure is logged, and a diagnostic event tagged as success or failure carries the elapsed
 * milliseconds.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.log.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.TimeSource

/**
 * Android impl of [WarmNonInitSignals].
 */
internal class AndroidWarmNonInitSignals(
    private val warmUpScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val logger: Logger
) : WarmNonInitSignals {

    private val started = AtomicBoolean(false)

    override fun invoke() {
        // compareAndSet lets only one caller through, even when calls run concurrently; nothing
        // resets the flag.
        if (!started.compareAndSet(false, true)) return

        warmUpScope.launch {
            val start = TimeSource.Monotonic.markNow()
            // Cancellation is rethrown; any other failure is captured in the result
            val result = try {
                withContext(ioDispatcher) {
                    privacyDeviceInfoDataSource.warmUp()
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onFailure {
                logger.error("Failed to warm non-init signals: ${it.message}", it)
            }

            // The duration is measured after the error log, so on failure it includes the logging
            // time.
            val durationMs = start.elapsedNow().inWholeMilliseconds.toDouble()
            val eventTag = if (result.isFailure) {
                "native_warm_non_init_signals_failure_time"
            } else {
                "native_warm_non_init_signals_success_time"
            }
            sendDiagnosticEvent(eventTag, durationMs)
        }
    }
}
