// A merged class of static helpers (renamed; not served as a jar): h runs a data store's migrations before its
// first read; none is registered here, so there is nothing to run. d composes a list item's text part.
package eb

import kotlin.coroutines.Continuation

object o_2 {
    /** Compose's Constraints of a width and height range (r3.b_2.h). */
    @JvmStatic
    fun q(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = r3.b_2.h(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    fun h(migrations: List<*>?, initializer: Any?, continuation: Continuation<*>): Any? = Unit

    /** A text part of a list item: its text in a node with the modifier. */
    @JvmStatic
    fun d(text: app.screen.v0_2, state: app.callbacks2.o_2, modifier: androidx.compose.ui.Modifier, style: Any?, composer: d1.i0_2, changed: Int, defaults: Int) =
        androidx.compose.ui.node.LayoutNode.emit(composer, modifier, null) { androidx.compose.material3.Text(text.a) }
}
