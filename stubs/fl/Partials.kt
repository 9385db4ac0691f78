// Stands in for the paywall UI library's partial component properties (renamed package fl, not served as a jar):
// each field is an override value, null where the override leaves it unset.
package fl

data class WebViewPartial(val initialUrl: String? = null)

data class VideoPartial(
    val newOverlay: Any? = null,
    val newBorder: Any? = null,
    val border: Any? = null,
    val opacity: Any? = null,
    val rotation: Any? = null,
    val crossfadeOnSwitch: Any? = null,
    val autoStartImmediately: Any? = null,
    val autoStartOverride: Any? = null,
    val autoHideAfterMs: Any? = null,
    val autoHideForAppResume: Any? = null,
    val requireVisibleToAutoStart: Any? = null,
    val startVisibilityMs: Any? = null,
    val stopKeepingFirstFrame: Any? = null,
    val loop: Any? = null,
    val looping: Any? = null,
    val chapterForNext: Any? = null
) : partials.ComponentsSection()

// The paywall UI library's way of opening a URL (renamed package fl): no file names its values.
interface OpenMethod

/** The paywall UI library's stack component (renamed): opaque. */
class q4_2
