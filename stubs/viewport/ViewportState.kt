// Stands in for the paywall UI library's viewport (renamed): its width in dp.
package viewport

class ViewportState(@JvmField val widthDp: Float)
