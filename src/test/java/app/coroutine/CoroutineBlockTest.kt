package app.coroutine

import app.lambda2.PendingRequest
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineBlockTest {
    /** Launches the block on the fetcher's scope, as the remote-config response handler does, and waits for it. */
    private fun launch(fetcher: PendingRequest, requestId: Int, date: Date?) = runBlocking {
        hp.f0_2.C(fetcher.scope, null, CoroutineBlock(fetcher, requestId, date, null, 13), 3).join()
    }

    @Test
    fun anUnchangedConfigIsStampedWithTheServerTimeOnlyForTheLatestRequest() = runBlocking {
        val fetcher = PendingRequest(CoroutineScope(coroutineContext))
        fetcher.store.save(PendingRequest.Stored("config", 1L))
        fetcher.requestCounter.set(2)
        launch(fetcher, 1, Date(50L))
        assertFalse(fetcher.upToDate)
        assertEquals(1L, fetcher.store.cached()!!.requestTime)

        fetcher.lastError = "failed"
        launch(fetcher, 2, Date(99L))
        assertTrue(fetcher.upToDate)
        assertNull(fetcher.lastError)
        assertEquals(99L, fetcher.store.cached()!!.requestTime)
        assertEquals("config", fetcher.store.cached()!!.config)
    }
}
