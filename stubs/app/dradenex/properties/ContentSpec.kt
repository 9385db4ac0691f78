// Stands in for a renamed content spec of the paywall UI library (not served as a jar): opaque.
package app.dradenex.properties

class ContentSpec
