package paywall

/** The paywall the web layer asks for: the offering to show (null for the current one) and whether it has a close button. */
class PaywallRequest(val offeringIdentifier: String?, val showCloseButton: Boolean)
