/*
 * Tests ResultHandler in two roles, chosen by its last argument. With 0, it handles a successful
 * sync: it drops as many leading lines of the diagnostics file as its first argument says, removes
 * the stored failure count and clears the syncing flag. With 1, it handles an error for a request
 * token and logs it only when that token is still the latest one issued. The second test swaps the
 * global log handler to capture output and restores it afterwards.
 */
package diagnostics

import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.prefs.PreferencesProvider
import app.purchases.PendingRequest
import app.sync.SyncState
import logging.LogHandler
import logging.PurchasesLogger
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultHandlerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aSuccessfulSyncDropsTheSentLinesAndResetsTheFailureCount() {
        val prefs = app.getSharedPreferences("diagnostics", 0)
        // Seeds a failure count so its removal is visible.
        prefs.edit().putInt("consecutive_failures_count", 2).commit()
        val file = File(app.filesDir, "diagnostics.jsonl").apply { writeText("a\nb\nc\nd\n") }
        val sync = SyncState(PreferencesProvider(lazy { prefs }), DiagnosticsFile(file))
        // Sets the flag first so the handler's clearing of it can be observed.
        sync.isSyncing.set(true)

        // The first argument 2 is the number of sent lines, so a, b, c, d loses a and b.
        ResultHandler(2, sync, 0).invoke(JSONObject())

        assertEquals("c\nd\n", file.readText())
        // The key is removed rather than set to zero.
        assertFalse(prefs.contains("consecutive_failures_count"))
        assertFalse(sync.isSyncing.get())
    }

    @Test
    fun onlyTheLatestRequestsErrorIsLogged() {
        val logged = mutableListOf<String>()
        val saved = PurchasesLogger.handler
        // Only error messages are recorded; the other levels are ignored.
        PurchasesLogger.handler = object : LogHandler {
            override fun v(tag: String, msg: String) {}
            override fun d(tag: String, msg: String) {}
            override fun i(tag: String, msg: String) {}
            override fun w(tag: String, msg: String) {}
            override fun e(tag: String, msg: String, throwable: Throwable?) {
                logged += msg
            }
        }
        try {
            val request = PendingRequest()
            val stale = request.next()
            // Each call to next issues a new token, making the earlier one stale.
            val latest = request.next()
            ResultHandler(stale, request, 1).invoke(PurchasesError("old", PurchasesErrorCode.NetworkError))
            ResultHandler(latest, request, 1).invoke(PurchasesError("new", PurchasesErrorCode.NetworkError))
            // The stale error is dropped silently, and the latest one is logged through
            // PurchasesError's string form.
            assertEquals(listOf("PurchasesError(code=NetworkError, message=new)"), logged)
        } finally {
            // Restoring the global handler keeps the capture from leaking into other tests.
            PurchasesLogger.handler = saved
        }
    }
}
