package app.paywallactions

/** Go back a screen, or close when there is none. */
object NavigateBack : PaywallAction
