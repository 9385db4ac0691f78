/*
 * Builds each event from its type, the merged properties and the session id, then appends it to
 * the diagnostics file under a lock on that file.
 */
package app.diagnostics

import diagnostics.AnalyticsEvent
import diagnostics.DiagnosticsFile
import diagnostics.EventType
import java.util.UUID

/**
 * Tracks diagnostics events into the diagnostics file, each with the common properties and the app session.
 */
class DiagnosticsTracker(
    @JvmField val diagnosticsFile: DiagnosticsFile,
    @JvmField val commonProperties: Map<String, Any?>,
    @JvmField val sessionId: UUID?,
) {
    internal fun trackEvent(event: AnalyticsEvent) {
        synchronized(diagnosticsFile) { diagnosticsFile.appendEvent(event) }
    }

    fun track(type: EventType, properties: Map<String, Any?>) {
        // On a shared key, the event's own property wins over the common one.
        trackEvent(AnalyticsEvent(type, commonProperties + properties, sessionId))
    }
}
