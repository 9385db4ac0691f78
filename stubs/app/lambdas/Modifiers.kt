// Stands in for a renamed modifier holder of the paywall UI library (not served as a jar): opaque.
package app.lambdas

class Modifiers
