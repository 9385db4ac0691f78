// Stands in for the paywall UI library's window size classes and a component's selection state (renamed; not served
// as a jar), as its override conditions read them; a countdown stack's colour.
package app.iap

enum class WindowSize { COMPACT, MEDIUM, EXPANDED }

/** A component's selection state, as the conditions read it: iap.SelectionMode. */
typealias FlingScroller = iap.SelectionMode

/** The colour a countdown's stack takes (Compose's colour). */
typealias Color = androidx.compose.ui.graphics.Color
