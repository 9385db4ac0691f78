/*
 * Tests three init helpers: a non-init signal warm-up that runs only once per instance, opt-in
 * checks read from mediation metadata, and common attributes that are built only when a feature
 * flag is set. Stubs record diagnostic event names and logged error messages into lists.
 * Unconfined dispatchers run the warm-up inline, so its results can be checked as soon as the call
 * returns.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InitSignalsTest {
    private val events = mutableListOf<String>()
    private val logged = mutableListOf<String>()

    private val diagnostics = object : SendDiagnosticEvent {
        override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {
            events.add(event)
        }
    }

    private val logger = object : Logger() {
        override fun error(message: String, throwable: Throwable?) {
            logged.add(message)
        }
    }

    /**
     * Each call builds a new instance whose data source runs the given lambda as its warm-up, so
     * run counts and failures stay per instance.
     */
    private fun warm(warmUp: () -> Unit) = AndroidWarmNonInitSignals(
        CoroutineScope(Dispatchers.Unconfined),
        Dispatchers.Unconfined,
        object : PrivacyDeviceInfoDataSource {
            override suspend fun warmUp() = warmUp()
        },
        diagnostics,
        logger,
    )

    @Test
    fun signalsWarmUpOnlyOnceAndAFailureIsLoggedAndTimed() {
        var runs = 0
        val signals = warm { runs++ }
        signals()
        // The second call reuses the finished warm-up, leaving runs at 1.
        signals()
        assertEquals(1, runs)
        // A fresh instance whose warm-up throws; the error message is logged with a prefix and
        // timed as a failure.
        warm { error("no device info") }()
        // Only one success event appears despite two calls, and the failure event from the second
        // instance follows it.
        assertEquals(listOf("native_warm_non_init_signals_success_time", "native_warm_non_init_signals_failure_time"), events)
        assertEquals(listOf("Failed to warm non-init signals: no device info"), logged)
    }

    @Test
    fun fastInitAndLazyDeviceInfoAreOptIn() {
        // Fast init is off unless the metadata sets useFastInit to true.
        assertFalse(AndroidShouldUseFastInit(MediationTraitsMetadataReader(emptyMap()))())
        assertTrue(AndroidShouldUseFastInit(MediationTraitsMetadataReader(mapOf("useFastInit" to true)))())
        // Lazy static device info stays off even when useFastInit is true, so it does not follow
        // that key.
        assertFalse(AndroidShouldUseLazyStaticDeviceInfo(MediationTraitsMetadataReader(mapOf("useFastInit" to true)))())
    }

    @Test
    fun commonAttributesComeOnlyWithTheDataLibraryFlagAndCarryTheTrackingConsent() {
        val modes = mutableListOf<Int>()
        val manager = object : CoherenceLibraryManager() {
            // Returns a one-byte array holding the tracking mode and records each mode asked for.
            override fun getCommonAttributes(trackingMode: Int): ByteArray? = byteArrayOf(trackingMode.toByte()).also { modes.add(trackingMode) }
        }
        fun session(flag: Boolean) = object : SessionRepository {
            // Only the third feature flag varies here, and it gates the attributes.
            override fun getFeatureFlags() = SessionRepository.FeatureFlags(false, 0, flag)
            override fun getNativeConfiguration() = SessionRepository.NativeConfiguration(0, getFeatureFlags())
        }
        // With the flag off, the result is null and the manager is never asked, since modes holds
        // only the two later calls.
        assertNull(AndroidGetUniversalRequestCommonAttributes(session(false), manager)(true))
        val attributes = AndroidGetUniversalRequestCommonAttributes(session(true), manager)
        assertEquals(0, attributes(true)!!.byteAt(0).toInt())
        // A consent of true maps to tracking mode 0 and false maps to 1, as the echoed byte shows.
        assertEquals(1, attributes(false)!!.byteAt(0).toInt())
        assertEquals(listOf(0, 1), modes)
    }
}
