// Stands in for a screen model of the paywall UI library (renamed; not served as a jar): opaque.
package app.screen

class ScreenModel
