package app.iap

/** Override conditions paired with the properties they apply. */
internal data class PresentedOverride(val conditions: List<*>, val properties: AnalyticsLogger)
