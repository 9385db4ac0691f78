// Stand-in for Firebase Crashlytics' receiver of analytics events (renamed; not served): an event's parameters and name.
package analytics

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onAnalyticsEvent(bundle: Bundle, name: String)
}
