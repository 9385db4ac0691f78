// Stand-in for Crashlytics' analytics event receiver (renamed; not served).
package app.analytics.events

interface EventReceiver {
    fun logEvent(bundle: android.os.Bundle)
}
