// Stands in for the paywall UI library's offer payload and details (not served as a jar): opaque.
package app.purchase

class OfferPayload

class OfferDetails
