// Stands in for the paywall UI library's video component models (renamed; not served as a jar): a video's sources in
// light and dark (StyleSet) and one source (IntSize: its url and size), the fallback image's (SlotStyle, MeasurementApp:
// its url and size), an icon, a picture, a padding or margin (TextBlock), and the component's size along each axis
// (SizePair of SizeSpec: fill, fit its content, or a fixed dp value).
package components

class IntSize(@JvmField val url: java.net.URL, @JvmField val width: Int, @JvmField val height: Int)

class StyleSet(@JvmField val light: IntSize, @JvmField val dark: IntSize?)

class MeasurementApp(@JvmField val url: java.net.URL, @JvmField val width: Int, @JvmField val height: Int)

class SlotStyle(@JvmField val light: MeasurementApp, @JvmField val dark: MeasurementApp?)

class IconSource(@JvmField val name: String)

class PictureSource(@JvmField val url: java.net.URL)

class TextBlock(@JvmField val top: Float, @JvmField val bottom: Float, @JvmField val leading: Float, @JvmField val trailing: Float)

open class SizeSpec

class SizeFill : SizeSpec()

class SizeWrap : SizeSpec()

class SizeFixed(@JvmField val value: Int) : SizeSpec()

class SizePair(@JvmField val width: SizeSpec, @JvmField val height: SizeSpec)
