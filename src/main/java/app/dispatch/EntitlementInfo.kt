package app.dispatch

import java.util.Date

/**
 * An entitlement the customer holds or held: active until [expirationDate] (never, when null).
 */
class EntitlementInfo(
    @JvmField val identifier: String,
    @JvmField val productIdentifier: String,
    @JvmField val isActive: Boolean,
    @JvmField val willRenew: Boolean,
    @JvmField val periodType: PeriodType,
    @JvmField val expirationDate: Date?,
)
