// Stand-ins for the paywall UI library's list item parts (renamed; not served as a jar): a text part (v0_2, its
// text), a divider (w0_2: a its width, b its padding, c its colour) and an item's component with its look (e; b its
// border).
package app.screen

class v0_2(@JvmField val a: String)

class w0_2(@JvmField val a: Int, @JvmField val b: androidx.compose.foundation.layout.PaddingValues, @JvmField val c: Any?)

class ItemComponent(@JvmField val e: Look) {
    class Look(@JvmField val b: Any?)
}
