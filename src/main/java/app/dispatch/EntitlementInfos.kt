/*
 * Keeps a customer's entitlements by identifier, along with how the data was verified.
 */
package app.dispatch

/**
 * All entitlements of a customer by identifier; [active] holds those in force.
 */
class EntitlementInfos(
    @JvmField val all: Map<String, EntitlementInfo>,
    @JvmField val verification: VerificationResult,
) {
    /**
     * Built anew on each read by filtering all on isActive.
     */
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }
}
