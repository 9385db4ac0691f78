// Stand-in for the measurement SDK's flag names (renamed; not served).
package app.ads.support

object MeasurementFlags {
    @JvmField
    val TRIGGER_NOTIFICATIONS = "measurement.trigger_notifications"
}
