/*
 * Wraps a flow partial as an AnalyticsLogger whose merge takes the other value and falls back to
 * its own.
 */
package app.iap

import app.components.FlowPartial

/** Flow partial; merging takes the other partial's value when it is set. */
data class PresentedFlowPartial(val partial: FlowPartial) : AnalyticsLogger {
    /**
     * A null other, or one whose value is null, keeps this value; an other of a different
     * AnalyticsLogger type throws ClassCastException.
     */
    override fun merge(other: AnalyticsLogger?): AnalyticsLogger =
        PresentedFlowPartial(FlowPartial((other as PresentedFlowPartial?)?.partial?.value ?: partial.value))
}
