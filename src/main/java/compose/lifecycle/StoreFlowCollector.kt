/*
 * Collects `flow` into a ScrollAnimator built from `state` and a mode argument: 1 when `version`
 * is 0, and 3 for any other version.
 */
package compose.lifecycle

import app.flow.SampleFlow
import app.remoteconfig.MeasurementApp

class StoreFlowCollector(
    private val flow: SampleFlow,
    private val state: MeasurementApp,
    private val version: Int,
) {
    suspend fun collect() {
        flow.collect(
            ScrollAnimator(
                state,
                when (version) {
                    0 -> 1
                    else -> 3
                }
            )
        )
    }
}
