// Stand-in for the measurement SDK's app instance (Google Analytics for Firebase, renamed; not served, not rebuilt):
// its client keeps the event listeners registered with it; no events are measured here.
package app.measurement

class MeasurementApp {
    class Client {
        @JvmField val listeners = ArrayList<Any>()

        fun zzf(listener: Any) {
            if (listener !in listeners) listeners += listener
        }
    }

    @JvmField val client = Client()
}
