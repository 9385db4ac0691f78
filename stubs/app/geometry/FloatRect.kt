// Stand-in for Compose ui-geometry's mutable rectangle (not served as a jar here): four edges that a
// transform may rewrite in place.
package app.geometry

class FloatRect(var left: Float, var top: Float, var right: Float, var bottom: Float)
