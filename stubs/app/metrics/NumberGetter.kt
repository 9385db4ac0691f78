// Stands in for the paywall UI library's insets of an offer component (renamed): the dp taken at each edge.
package app.metrics

class NumberGetter(@JvmField val horizontal: Float, @JvmField val vertical: Float)
