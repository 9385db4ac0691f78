/*
 * Tests the inline markdown helpers on strings parsed by defaultCache. collectText flattens each
 * block to one string. appendNodes writes nodes into an AnnotatedString.Builder as span styles and
 * link annotations, taking a colour, an underline switch, a base weight and a MarkdownSpanState
 * that carries the UriHandler a link click goes to. containsLink searches a whole parsed tree for
 * a link.
 */
package app.markdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.text.MarkdownSpanState
import org.commonmark.node.Paragraph
import org.commonmark.node.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MarkdownTextTest {

    /**
     * Underline defaults to on and both weight and handler to null, so each test passes only what
     * it changes.
     */
    private fun build(markdown: String, underline: Boolean = true, weight: FontWeight? = null, handler: UriHandler? = null): AnnotatedString {
        val builder = AnnotatedString.Builder()
        appendNodes(builder, defaultCache.parse(markdown), Color(0xFF0000FFL), underline, weight, MarkdownSpanState(handler))
        return builder.toAnnotatedString()
    }

    private fun underlined(text: AnnotatedString) =
        text.spanStyles.filter { it.item.textDecoration == TextDecoration.Underline }.map { it.start until it.end }

    @Test
    fun collectTextGivesOneStringPerParagraphHeadingAndCodeBlock() {
        val out = ArrayList<String>()
        collectText(out, defaultCache.parse("# Title\n\nSome *it* and [link](https://a.test)\n\n- one\n- two\n\n> quoted\n\n```\ncode\n```\n"))
        // Inline markup is flattened within a block, and each list item and the quoted paragraph
        // count as separate strings.
        assertEquals(listOf("Title", "Some it and link", "one", "two", "quoted", "code"), out)
    }

    @Test
    fun inlineNodesMapToTheirStyles() {
        val text = build("*i* **b** `c` ~~s~~", weight = FontWeight(500))
        assertEquals("i b c s", text.text)
        val styles = text.spanStyles.associate { text.text.substring(it.start, it.end) to it.item }
        assertEquals(FontStyle.Italic, styles.getValue("i").fontStyle)
        assertEquals(FontWeight.Bold, styles.getValue("b").fontWeight)
        assertEquals(FontFamily.Monospace, styles.getValue("c").fontFamily)
        assertEquals(TextDecoration.LineThrough, styles.getValue("s").textDecoration)
        // A weight heavier than bold is kept for strong text.
        assertEquals(FontWeight(900), build("**b**", weight = FontWeight(900)).spanStyles.single().item.fontWeight)
    }

    @Test
    fun underlineSkipsInlineCodeAndIgnoresUnmatchedTags() {
        val text = build("<u>a `code` b</u> c</u> <u>open")
        assertEquals("a code b c open", text.text)
        // Traced: "a code b" covers 0 until 8, but the inline code at 2 until 6 is not underlined,
        // which leaves 0 until 2 and 6 until 8; the stray closing tag and the unclosed opening tag
        // add no underline to " c" or "open".
        assertEquals(listOf(0 until 2, 6 until 8), underlined(text))
        // Tags inside a text literal split it the same way.
        val builder = AnnotatedString.Builder()
        val paragraph = Paragraph().apply { appendChild(Text("x<u>y</u>z")) }
        appendNodes(builder, paragraph, Color.Unspecified, false, null, MarkdownSpanState(null))
        val literal = builder.toAnnotatedString()
        assertEquals("xyz", literal.text)
        // Only y, at 1 until 2, lies between the tags, and the tags themselves leave no text
        // behind.
        assertEquals(listOf(1 until 2), underlined(literal))
    }

    @Test
    fun linksAreLiveOnlyWhenUnderlineIsOn() {
        val opened = ArrayList<String>()
        val handler = object : UriHandler {
            override fun openUri(uri: String) { opened.add(uri) }
        }
        val live = build("see [here](https://a.test/x)", handler = handler)
        val link = live.getLinkAnnotations(0, live.text.length).single()
        // The link covers only "here", characters 4 until 8 after "see ".
        assertEquals(4 until 8, link.start until link.end)
        // A click goes to the handler held in MarkdownSpanState, which here records the URL.
        link.item.linkInteractionListener!!.onClick(link.item)
        assertEquals(listOf("https://a.test/x"), opened)
        assertEquals("https://a.test/x", (link.item as LinkAnnotation.Url).url)
        // With underline off the link text is kept but no link annotation is attached, so it
        // cannot be clicked.
        val dead = build("see [here](https://a.test/x)", underline = false, handler = handler)
        assertEquals("see here", dead.text)
        assertTrue(dead.getLinkAnnotations(0, dead.text.length).isEmpty())
    }

    @Test
    fun containsLinkSearchesNestedNodes() {
        // The link sits inside emphasis inside a block quote, so the search has to go below the
        // top-level children.
        assertTrue(defaultCache.parse("> *a [b](https://a.test)*").containsLink())
        assertFalse(defaultCache.parse("> *a b*").containsLink())
    }
}
