// Stands in for the paywall UI library's background styles (renamed package backgrounds, not served as a jar):
// an image background's sources, fill and scale as the code reads them (opaque values).
package backgrounds

interface BackgroundStyle

class ImageBackgroundStyle(
    val primarySource: Any?,
    val secondarySource: Any?,
    val fillWidth: Any?,
    val fillHeight: Any?,
    val overlay: Any?,
    val contentScale: Any?,
) : BackgroundStyle

// A colour background (its colour an opaque value; null draws none).
class ColorBackgroundStyle(val color: Any?) : BackgroundStyle
