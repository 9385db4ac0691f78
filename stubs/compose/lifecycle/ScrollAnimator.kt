// Stands in for a Compose material collector of interactions (renamed; not served as a jar): each interaction that
// the flow emits joins the state's list.
package compose.lifecycle

import app.remoteconfig.MeasurementApp

class ScrollAnimator(private val state: MeasurementApp, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.items.add(value)
    }
}
