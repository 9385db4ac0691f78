/*
 * Wraps a tag partial as an AnalyticsLogger whose merge takes the other value and falls back to
 * its own.
 */
package app.iap

import app.components.TagPartial

/** Tag partial; merging takes the other partial's value when it is set. */
data class UnhandledKeyTag(val partial: TagPartial) : AnalyticsLogger {
    /**
     * A null other, or one whose value is null, keeps this value; an other of a different
     * AnalyticsLogger type throws ClassCastException.
     */
    override fun merge(other: AnalyticsLogger?): AnalyticsLogger =
        UnhandledKeyTag(TagPartial((other as UnhandledKeyTag?)?.partial?.value ?: partial.value))
}
