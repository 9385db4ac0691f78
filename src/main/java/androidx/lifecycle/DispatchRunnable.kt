/*
 * Delivers its event to the registry on the first run only; handled turns later runs into no-ops.
 */
package androidx.lifecycle

class DispatchRunnable(
    val registry: LifecycleRegistry,
    val event: Lifecycle.Event,
) : Runnable {
    var handled = false

    override fun run() {
        if (!handled) {
            registry.handleLifecycleEvent(event)
            handled = true
        }
    }
}
