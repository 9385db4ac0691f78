// Stands in for the paywall UI library's colour scheme of a component paywall (not served as a jar; the code also
// names it app.theme.ColorScheme, app.colors.ColorScheme, theme.ColorScheme and gn.m_2): handed from a component to
// its children, nothing here reads its colours.
package gn

open class ColorScheme {
    /** As the paywall's event tracker (the same renamed name): tracks an event; no events are sent here. */
    open fun a(event: Any?) {}
}

typealias m_2 = ColorScheme
