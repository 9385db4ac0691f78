// Stands in for Compose UI's colour spaces (androidx.compose.ui.graphics.colorspace): sRGB only.
package androidx.compose.ui.graphics.colorspace

class ColorSpace(val name: String)

/**
 * Only sRGB here, unlike Compose UI's many.
 */
object ColorSpaces {
    val Srgb = ColorSpace("sRGB IEC61966-2.1")
}
