// Stand-in for the measurement SDK's analytics sink (renamed; not served, not rebuilt): the events logged to it
// (kept here), and Crashlytics' receiver of analytics events.
package app.analytics

import android.os.Bundle

interface AnalyticsSink

class AnalyticsSinkImpl : AnalyticsSink {
    @JvmField val events = ArrayList<Triple<String, String, Bundle>>()

    fun logEvent(origin: String, name: String, params: Bundle) {
        events += Triple(origin, name, params)
    }
}

/** Crashlytics' logger of crash events to analytics, and whether it logs. */
interface EventLogger {
    fun logCrashEvent(bundle: Bundle?)

    fun isEnabled(): Boolean
}
