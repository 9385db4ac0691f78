package app.paywallactions

/** Restore the customer's purchases. */
object RestorePurchases : PaywallAction
