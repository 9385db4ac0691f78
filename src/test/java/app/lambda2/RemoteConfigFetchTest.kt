/*
 * Runs FeatureFlags.fetchRemoteConfig against a RemoteConfiguration whose backend answers are
 * seeded per URL. It then checks the stored UiConfig entry, the current id and what was logged.
 * The first test answers at the app config's base URL. The second leaves that URL unanswered, so
 * the fetch needs a fallback URL: with none configured it logs an error, and once one is added
 * with an answer the entry is filled.
 */
package app.lambda2

import app.checkpoint.RemoteConfigResponse
import app.config.RemoteConfiguration
import app.layout.aspect.FeatureFlags
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import logging.LogHandler
import logging.PurchasesLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfigFetchTest {
    private val fallback = URL("https://fallback.invalid/")
    /**
     * One answer whose UiConfig entry holds a single localizations key; the tests compare only the
     * key set.
     */
    private val answer = RemoteConfigResponse(mapOf(AudienceType.UiConfig to mapOf("localizations" to "{}".toByteArray())))

    @Suppress("UNCHECKED_CAST")
    private fun fetch(config: RemoteConfiguration) = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { FeatureFlags.fetchRemoteConfig(config, false, null, it as Continuation<Any?>) }
    }

    @Test
    fun theServersAnswerBecomesTheConfigInForce() {
        val config = RemoteConfiguration()
        config.backend.remoteConfigAnswers[config.backend.appConfig.baseUrl] = answer
        fetch(config)
        assertEquals(setOf("localizations"), config.fetch(AudienceType.UiConfig)?.keys)
        // After the first successful fetch the current id is 1.
        assertEquals(1, config.currentId.get())
    }

    @Test
    fun withNoAnswerTheFallbackUrlIsAskedAndWithoutOneTheErrorIsLogged() {
        val config = RemoteConfiguration()
        val errors = ArrayList<String>()
        // The logger's handler is global, so the old one is kept and restored in finally;
        // otherwise later tests would log into this list.
        val previous = PurchasesLogger.handler
        PurchasesLogger.handler = object : LogHandler {
            override fun v(tag: String, msg: String) {}
            override fun d(tag: String, msg: String) {}
            override fun i(tag: String, msg: String) {}
            override fun w(tag: String, msg: String) {}
            override fun e(tag: String, msg: String, throwable: Throwable?) { errors.add(msg) }
        }
        try {
            fetch(config)
            assertNull(config.fetch(AudienceType.UiConfig))
            assertTrue(errors.single().contains("No fallback base URL"))

            config.backend.appConfig.fallbackBaseUrls.add(fallback)
            config.backend.remoteConfigAnswers[fallback] = answer
            fetch(config)
            assertEquals(setOf("localizations"), config.fetch(AudienceType.UiConfig)?.keys)
        } finally {
            PurchasesLogger.handler = previous
        }
    }
}
