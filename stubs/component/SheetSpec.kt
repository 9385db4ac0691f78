// Stands in for the paywall UI library's sheet component (not served as a jar): an opaque value a sheet holder
// carries.
package component

class SheetSpec

// The content a countdown component shows (opaque here), the countdown's target date with its content while
// active and once expired, and an image component's style (its 22 properties as the code passes them).
interface ContentStyle

class CountdownStyle(val targetDate: java.util.Date, val activeContent: ContentStyle, val expiredContent: ContentStyle?)

class ImageStyle(
    val sources: Any?, val overrideSources: Any?, val visible: Any?, val ignoreTopWindowInsets: Any?,
    val fillWidth: Any?, val fillHeight: Any?, val size: Any?, val matchParent: Any?, val padding: Any?,
    val margin: Any?, val shape: Any?, val border: Any?, val shadow: Any?, val overlay: Any?, val contentScale: Any?,
    val p16: Any?, val p17: Any?, val p18: Any?, val p19: Any?, val p20: Any?, val p21: Any?, val overrides: List<Any?>,
)
