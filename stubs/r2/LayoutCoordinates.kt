// Compose UI's LayoutCoordinates under a renamed name: the stand-in app.layout.LayoutCoordinates.
package r2

typealias LayoutCoordinates = app.layout.LayoutCoordinates
