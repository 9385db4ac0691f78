// Stands in for a merged layout lambda of Material's text field (renamed; not served as a jar): holds what it is made
// with.
package app.effects

class LayoutEffect(@JvmField val state: Any?, @JvmField val padding: Any?, @JvmField val alignment: Any?, @JvmField val kind: Int)
