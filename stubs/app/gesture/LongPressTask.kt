// Stands in for the paywall UI library's long-press task (not served as a jar): cancelling it marks it cancelled.
package app.gesture

class LongPressTask {
    @JvmField
    var cancelled = false

    fun cancelTask() {
        cancelled = true
    }
}
