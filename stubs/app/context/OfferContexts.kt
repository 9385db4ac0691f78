// Stands in for the paywall UI library's format and display contexts of an offer component (renamed): the size it is
// shown at (packed), and the display it is on.
package app.context

class FormatContext(@JvmField val packedSize: Long)

class DisplayContext(@JvmField val density: Float)
