// Stands in for the paywall UI library's offer component style (not served as a jar): opaque.
package app.screen

class OfferPayload : StyleBase
