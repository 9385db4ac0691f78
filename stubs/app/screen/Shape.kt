// Stands in for the paywall UI library's component shape (not served as a jar): opaque.
package app.screen

interface Shape
