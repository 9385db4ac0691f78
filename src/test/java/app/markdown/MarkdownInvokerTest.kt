/*
 * Replays a ScreenContentInvoker over a parsed bullet list whose second item holds a paragraph and
 * a nested list, with content collecting each node's text. Only the item children a, b and more
 * reach the collector; the nested list is rendered by the invoker itself.
 */
package app.markdown

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkdownInvokerTest {

    @Test
    fun aReplayedListHandsEachItemChildToItsContentAndRendersNestedListsItself() {
        val list = defaultCache.parse("- a\n- b\n\n  more\n  - nested\n").firstChild as ListBlock
        val seen = ArrayList<String>()
        val content = n1.d_2(0, { node: Any?, _: Any?, _: Any? -> collectText(seen, node as Node) }, true)
        ScreenContentInvoker(list, 0L, TextStyle(), 0L, null, null, null, false, false, Modifier, content, 0)
            .invoke(d1.i0_2(), 0)
        assertEquals(listOf("a", "b", "more"), seen)
    }
}
