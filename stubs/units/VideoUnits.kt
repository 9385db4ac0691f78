// Stands in for the paywall UI library's density, orientation and safe area (renamed): plain values.
package units

class DensityInfo(@JvmField val density: Float)

enum class Orientation { PORTRAIT, LANDSCAPE }

class SafeArea(@JvmField val packedSize: Long)
