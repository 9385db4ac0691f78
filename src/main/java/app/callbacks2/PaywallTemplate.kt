package app.callbacks2

/** The paywall a screen is built from; [OfferingSource] gives its offering, [EmptyState] has none. */
interface PaywallTemplate
