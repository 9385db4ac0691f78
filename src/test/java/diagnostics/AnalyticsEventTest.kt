/*
 * Checks that an analytics event serializes to one JSON line with its id, version 1, a snake_case
 * name, its properties, the session id and a UTC timestamp.
 */
package diagnostics

import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventTest {
    @Test
    fun anEventIsWrittenAsOneJsonLine() {
        val session = UUID.randomUUID()
        val event = AnalyticsEvent(EventType.MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED, mapOf("attempts" to 3), session)
        val line = event.toString()
        // One event must be one line, because event files are read back one line per event.
        assertTrue(!line.contains('\n'))
        val json = JSONObject(line)
        assertEquals(event.id.toString(), json.getString("id"))
        assertEquals(1, json.getInt("version"))
        assertEquals("max_diagnostics_sync_retries_reached", json.getString("name"))
        assertEquals(3, json.getJSONObject("properties").getInt("attempts"))
        assertEquals(session.toString(), json.getString("app_session_id"))
        // The timestamp is year-month-day, T, hours, minutes and seconds with exactly three
        // fraction digits, then Z.
        assertTrue(json.getString("timestamp").matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
    }
}
