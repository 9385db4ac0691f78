/*
 * Loads the UI config from a RemoteConfiguration: null while nothing is stored under the UiConfig
 * topic, non-null once a file is.
 */
package app.uiconfig

import app.config.RemoteConfiguration
import app.lambda2.AudienceType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class UiConfigRepositoryTest {
    @Test
    fun theUiConfigComesFromItsTopicAndIsNoneWithoutOne() {
        val config = RemoteConfiguration()
        assertNull(runBlocking { UiConfigRepository(config).loadUiConfig() })

        // An empty JSON object stored as localizations is enough for a config to load.
        config.putFile(AudienceType.UiConfig, "localizations", "{}".toByteArray())
        assertNotNull(runBlocking { UiConfigRepository(config).loadUiConfig() })
    }
}
