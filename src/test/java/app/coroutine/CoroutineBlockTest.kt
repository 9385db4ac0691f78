/*
 * Launches CoroutineBlock on a RemoteConfiguration's scope and joins it. It then checks which
 * fields change, depending on whether the request id matches the fetcher's request counter.
 */
package app.coroutine

import app.config.RemoteConfiguration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineBlockTest {
    /** Launches the "unchanged" step on the fetcher's scope, as the remote-config response handler does. */
    private fun launch(fetcher: RemoteConfiguration, requestId: Int, date: Date?) = runBlocking {
        hp.f0_2.C(fetcher.scope, null, CoroutineBlock(fetcher, requestId, date, null, 13), 3).join()
    }

    @Test
    fun anUnchangedConfigIsStampedWithTheServerTimeOnlyForTheLatestRequest() {
        val fetcher = RemoteConfiguration()
        fetcher.serverTime = Date(1L)
        fetcher.requestCounter.set(2)
        // Request 1 is older than the counter value 2, so nothing is stamped and the server time
        // stays at its earlier value.
        launch(fetcher, 1, Date(50L))
        assertNull(fetcher.lastRefreshed)
        assertEquals(Date(1L), fetcher.serverTime)

        // An earlier error is set first, so the matching request can be seen clearing it.
        fetcher.lastError = "failed"
        // Request 2 matches the counter. The config is marked up to date, the error is cleared,
        // and the server time is replaced.
        launch(fetcher, 2, Date(99L))
        assertTrue(fetcher.upToDate)
        assertNull(fetcher.lastError)
        assertEquals(Date(99L), fetcher.serverTime)
    }
}
