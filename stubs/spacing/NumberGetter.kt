// Stands in for the paywall UI library's window insets (renamed): the dp taken at each edge.
package spacing

class NumberGetter(@JvmField val horizontal: Float, @JvmField val vertical: Float)
