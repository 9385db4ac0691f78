package app.paywallactions

/** An action a paywall's button asks for. */
interface PaywallAction : app.iap.PassThroughAction
