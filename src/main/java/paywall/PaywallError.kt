package paywall

/** A paywall's data that could not be had. */
class PaywallError(message: String) : Exception(message)
