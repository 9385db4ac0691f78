package app.callbacks2

/**
 * Where a paywall's offering is redirected: while [offeringRequested] the offering is still being asked for; else the
 * paywall shown is the one [redirect] holds for [offeringId].
 */
class MeasurementSettings(
    @JvmField val offeringId: String,
    @JvmField val redirect: Map<String, OfferingSource>,
    @JvmField val offeringRequested: Boolean = false,
)
