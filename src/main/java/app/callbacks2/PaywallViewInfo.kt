package app.callbacks2

/** A component paywall's view: its offering is shown once it has asked for its products. */
class PaywallViewInfo(@JvmField val productRequested: Boolean)
