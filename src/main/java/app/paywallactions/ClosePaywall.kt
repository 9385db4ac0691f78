package app.paywallactions

/** Close the paywall. */
object ClosePaywall : PaywallAction
