package app.iap

/** Override conditions paired with the properties they apply. */
data class PresentedOverride(val conditions: List<*>, val properties: AnalyticsLogger)
