package app.requests

/** The entitlements a paywall asks whether the customer has. */
class PaywallRequest(@JvmField val entitlementIds: List<String>)
