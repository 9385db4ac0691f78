// Stand-in for the paywall UI library's package selection of a legacy paywall (renamed; not served): opaque.
package app.billing

class TextState
