package app.paywalldata

/** A paywall's data, which the paywall loader's steps keep across a suspension. */
interface PaywallData
