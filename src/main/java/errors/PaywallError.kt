package errors

/** A paywall's data that could not be had, under the name the paywall's file repository gives it. */
typealias PaywallError = paywall.PaywallError
