/*
 * Tests the JSON-lines event file through a tracker. DispatchingAction with 0 appends an event.
 * With 1, it first checks the file's size and clears an oversized file, writing a limit marker,
 * before running the wrapped action. TaskRunner with the sync state deletes the file. Both tests
 * share one file under the app's files directory, and the tracker holds that file, its common
 * properties and a session id.
 */
package diagnostics

import app.diagnostics.DiagnosticsTracker
import app.prefs.PreferencesProvider
import app.sync.SyncState
import java.io.File
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiagnosticsFileTest {
    private val app = RuntimeEnvironment.getApplication()
    private val file = File(app.filesDir, "RevenueCat/diagnostics/diagnostic_entries.jsonl")
    private val session = UUID.randomUUID()
    private val tracker = DiagnosticsTracker(DiagnosticsFile(file), mapOf("platform" to "android"), session)

    private fun event(type: EventType) = AnalyticsEvent(type, emptyMap(), session)

    /**
     * Reads the file line by line and takes each line's event name.
     */
    private fun names() = file.readLines().map { JSONObject(it).getString("name") }

    @Test
    fun eventsAreWrittenReadBackAndDeletedWhenCollectionStops() {
        // Each call appends exactly one line, in call order.
        DispatchingAction(0, tracker, event(EventType.MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED)).invoke()
        DispatchingAction(0, tracker, event(EventType.CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC)).invoke()

        assertEquals(listOf("max_diagnostics_sync_retries_reached", "clearing_diagnostics_after_failed_sync"), names())
        assertEquals(session.toString(), JSONObject(file.readLines()[0]).getString("app_session_id"))

        val sync = SyncState(PreferencesProvider(lazy { app.getSharedPreferences("diagnostics", 0) }), tracker.diagnosticsFile)
        // After this, the file itself is removed, not just emptied.
        TaskRunner(sync, 0).invoke()
        assertFalse(file.exists())
    }

    @Test
    fun aFileOver500KbIsClearedAndMarkedBeforeTheNextEvent() {
        val next = DispatchingAction(0, tracker, event(EventType.CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC))
        // The directory may not exist yet, because this test writes before any event has been
        // logged.
        file.parentFile!!.mkdirs()
        // 512,000 bytes are exactly 500 KB, which is kept.
        file.writeText("x".repeat(511_999) + "\n")
        DispatchingAction(1, tracker, next).invoke()
        // The 512,000-byte line is still the first line, so nothing was cleared and the event was
        // appended after it.
        assertEquals(512_000, file.readLines()[0].length + 1)
        assertEquals("clearing_diagnostics_after_failed_sync", JSONObject(file.readLines()[1]).getString("name"))

        // 512,000 characters plus a newline make 512,001 bytes, one byte over the limit.
        file.writeText("x".repeat(512_000) + "\n")
        DispatchingAction(1, tracker, next).invoke()
        // The old contents are gone, the limit marker comes first and the wrapped action's event
        // follows it.
        assertEquals(listOf("max_events_stored_limit_reached", "clearing_diagnostics_after_failed_sync"), names())
    }
}
