package entitlements

/** The entitlements one product (and base plan) unlocks. */
data class EntitlementMappingEntry(
    val entitlements: List<String>,
    val productIdentifier: String,
    val basePlanId: String?,
)
