package app.dispatch

/**
 * Where a package was presented: its offering, the placement and the targeting that chose it.
 */
class Descriptor(
    @JvmField val offeringIdentifier: String,
    @JvmField val placementIdentifier: String? = null,
    @JvmField val targeting: TargetingInfo? = null,
)
