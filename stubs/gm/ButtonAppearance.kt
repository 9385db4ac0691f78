// Stands in for the paywall UI library's button appearance (renamed package gm, not served as a jar): opaque.
package gm

class ButtonAppearance
