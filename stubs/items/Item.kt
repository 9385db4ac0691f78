// Stand-in for a renamed list element type (not served): opaque.
package items

interface Item

/** A button item of the paywall UI library: its label. */
class ButtonItem(@JvmField val label: String?)

/** The arguments of a list item: its content. */
class ItemArgs(@JvmField val content: Any?)
