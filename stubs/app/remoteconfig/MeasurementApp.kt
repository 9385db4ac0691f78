// Stands in for the Compose runtime's snapshot state list (renamed; not served as a jar) that a collector keeps a
// control's current interactions in.
package app.remoteconfig

class MeasurementApp {
    @JvmField
    val items = ArrayList<Any?>()
}
