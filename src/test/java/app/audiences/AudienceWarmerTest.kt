/*
 * Checks that AudienceWarmer loads the default audiences file from a RemoteConfiguration into a
 * cache keyed by audience id. When an id repeats, the later entry replaces the earlier one, but
 * the key keeps its first position. For example, ids a, b, a yield the keys a then b, with a's
 * rules taken from the third entry.
 */
package app.audiences

import app.config.RemoteConfiguration
import app.lambda2.AudienceType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudienceWarmerTest {
    @Test
    fun warmingReadsTheDefaultAudiencesFileAndLaterIdsWin() {
        val configuration = RemoteConfiguration()
        configuration.putFile(
            AudienceType.Audiences,
            "default",
            """[{"id":"a","rules":{"==":[1,0]}},{"id":"b","rules":true},{"id":"a","rules":false}]""".toByteArray(),
        )
        val warmer = AudienceWarmer(configuration)
        val audiences = runBlocking {
            // warmCache is given the configuration's current id, so the cache is filled from the
            // file just put.
            warmer.warmCache(configuration.currentId.get())
            warmer.getAudiences()
        }
        assertEquals(listOf("a", "b"), audiences.keys.toList())
        assertEquals("false", audiences.getValue("a").rules)
    }

    @Test
    fun withNoConfigNothingIsCachedAndNoAudiencesAreGiven() {
        val warmer = AudienceWarmer(RemoteConfiguration())
        // A configuration with no file leaves the cache empty instead of failing, even with id 0.
        assertTrue(runBlocking { warmer.warmCache(0); warmer.getAudiences() }.isEmpty())
    }
}
