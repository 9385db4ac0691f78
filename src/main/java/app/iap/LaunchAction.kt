package app.iap

/** A paywall action that launches something (`LaunchWebCheckout` is one). */
interface LaunchAction : app.paywallactions.PaywallAction
