// Stands in for the paywall UI library's paywall view model (renamed; not served as a jar): no members yet, since the
// callers here only hand one on.
package an

interface v_2 {
    /** Closes the paywall. */
    fun l()

    /** Tracks a paywall event (q) and purchases the selected package from an activity (a): the library's, not here. */
    fun q(event: Any?) {}

    fun a(activity: android.app.Activity) {}

    /** Whether a purchase is in progress (none here). */
    fun m(): androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}
