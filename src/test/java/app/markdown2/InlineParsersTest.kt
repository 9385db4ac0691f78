/*
 * Exercises the custom inline parsers for code spans, entities, HTML tags and backslash escapes,
 * along with the emphasis delimiter processor. Each is run both inside a full commonmark Parser
 * and on its own. factory wraps an InlineParser as a commonmark factory fired by one trigger
 * character, and parseAt runs a parser at the start of a string and reports the node it made plus
 * the text it left unread.
 */
package app.markdown2

import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.HtmlInline
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import org.commonmark.parser.SourceLine
import org.commonmark.parser.SourceLines
import org.commonmark.parser.beta.InlineContentParserFactory
import org.commonmark.parser.beta.Scanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InlineParsersTest {

    private fun factory(trigger: Char, parser: InlineParser) = object : InlineContentParserFactory {
        override fun getTriggerCharacters() = setOf(trigger)
        // Inside commonmark the parser state is passed straight through; parseAt instead passes a
        // lambda that gives its own scanner.
        override fun create() = org.commonmark.parser.beta.InlineContentParser { parser.parse(it) }
    }

    private fun children(node: Node): List<Node> =
        generateSequence(node.firstChild) { it.next }.toList()

    /** Parses one inline at the start of text: the node made and the text left after it. */
    private fun parseAt(parser: InlineParser, text: String): Pair<Node, String>? {
        val scanner = Scanner.of(SourceLines.of(SourceLine.of(text, null)))
        val parsed = parser.parse { scanner } ?: return null
        // Reads the result's node and end position by reflection through getNode and getPosition,
        // with access checks turned off first.
        val node = parsed.javaClass.getDeclaredMethod("getNode").apply { isAccessible = true }.invoke(parsed) as Node
        val end = parsed.javaClass.getDeclaredMethod("getPosition").apply { isAccessible = true }.invoke(parsed)
        // Moving the scanner to the parsed end lets the loop below collect exactly what the parser
        // did not consume.
        scanner.setPosition(end as org.commonmark.parser.beta.Position)
        return node to buildString { while (scanner.hasNext()) { append(scanner.peek()); scanner.next() } }
    }

    @Test
    fun parsesEmphasisACodeSpanAndAnEntityIntoCommonmarkNodes() {
        val parser = Parser.builder()
            .customInlineContentParserFactory(factory('`', CodeSpanParser()))
            .customInlineContentParserFactory(factory('&', EntityParser()))
            .customInlineContentParserFactory(factory('<', HtmlTagParser()))
            .customInlineContentParserFactory(factory('\\', BackslashEscapeParser()))
            .customDelimiterProcessor(EmphasisProcessor('~'))
            .build()
        // Traced: ~em~ gives Emphasis, ~~strong~~ gives StrongEmphasis, the backticks give a Code
        // node that keeps its inner double space, both entities decode into text, <i> becomes
        // HtmlInline, and the escaped asterisk stays literal; nodes 1 and 3 are the plain runs in
        // between.
        val paragraph = parser.parse("~em~ and ~~strong~~ `a  b` &copy;&#x41; <i>\\*").firstChild as Paragraph
        val nodes = children(paragraph)
        assertTrue(nodes[0] is Emphasis)
        assertEquals("em", (nodes[0].firstChild as Text).literal)
        assertTrue(nodes[2] is StrongEmphasis)
        assertEquals("strong", (nodes[2].firstChild as Text).literal)
        assertEquals("a  b", (nodes[4] as Code).literal)
        val text = nodes.filterIsInstance<Text>().joinToString("") { it.literal }
        assertTrue(text, text.contains("\u00a9A"))
        assertTrue(text, text.endsWith("*"))
        assertEquals("<i>", nodes.filterIsInstance<HtmlInline>().single().literal)
    }

    @Test
    fun codeSpanNeedsAClosingRunOfTheSameLengthAndStripsOneEdgeSpace() {
        // One space is stripped from each edge only when both edges have one.
        assertEquals("a", ((parseAt(CodeSpanParser(), "`` a ``")!!.first) as Code).literal)
        // A single backtick inside a double-backtick span does not close it, because the closing
        // run must be as long as the opening run.
        assertEquals("x ` y", ((parseAt(CodeSpanParser(), "``x ` y``")!!.first) as Code).literal)
        assertEquals("  ", ((parseAt(CodeSpanParser(), "`  `")!!.first) as Code).literal)
        val unclosed = parseAt(CodeSpanParser(), "``a`")!!
        // With no closing run of two, the opening backticks become literal text and parsing
        // continues after them, leaving a` unread.
        assertEquals("``", (unclosed.first as Text).literal)
        assertEquals("a`", unclosed.second)
    }

    @Test
    fun entitiesDecodeOnlyWhenWellFormed() {
        assertEquals("&", ((parseAt(EntityParser(), "&amp;")!!.first) as Text).literal)
        assertEquals("{", ((parseAt(EntityParser(), "&#123;")!!.first) as Text).literal)
        // Code point zero decodes to U+FFFD, the replacement character.
        assertEquals("\uFFFD", ((parseAt(EntityParser(), "&#0;")!!.first) as Text).literal)
        // Without the closing semicolon, with more than six hex digits, or with no digits, the
        // parser returns null.
        assertNull(parseAt(EntityParser(), "&amp"))
        assertNull(parseAt(EntityParser(), "&#x1234567;"))
        assertNull(parseAt(EntityParser(), "&#;"))
    }

    @Test
    fun htmlTagsCommentsAndDeclarationsAndWhatIsNotOne() {
        // Unquoted and single-quoted attribute values and a self-closing slash are all accepted,
        // and only the tag becomes the literal.
        assertEquals("<a href=x title='y'/>", (parseAt(HtmlTagParser(), "<a href=x title='y'/> z")!!.first as HtmlInline).literal)
        assertEquals("</a >", (parseAt(HtmlTagParser(), "</a >")!!.first as HtmlInline).literal)
        assertEquals("<!-- c -->", (parseAt(HtmlTagParser(), "<!-- c -->")!!.first as HtmlInline).literal)
        assertEquals("<![CDATA[x]]>", (parseAt(HtmlTagParser(), "<![CDATA[x]]>")!!.first as HtmlInline).literal)
        assertEquals("<?p?>", (parseAt(HtmlTagParser(), "<?p?>")!!.first as HtmlInline).literal)
        // Each of these gives null: an equals sign with no value, <!-->, and a space before the
        // tag name.
        assertNull(parseAt(HtmlTagParser(), "<a href=>"))
        assertNull(parseAt(HtmlTagParser(), "<!-->"))
        assertNull(parseAt(HtmlTagParser(), "< a>"))
    }

    @Test
    fun backslashEscapesPunctuationAndBreaksBeforeANewline() {
        assertTrue(parseAt(BackslashEscapeParser(), "\\\nx")!!.first is HardLineBreak)
        // Before a character that is not punctuation the backslash stays literal text and the
        // character is left unread.
        val literal = parseAt(BackslashEscapeParser(), "\\a")!!
        assertEquals("\\", (literal.first as Text).literal)
        assertEquals("a", literal.second)
    }

    @Test
    fun runsThatCanBothOpenAndCloseDoNotPairWhenTheirSumIsAMultipleOfThree() {
        val parser = Parser.builder().customDelimiterProcessor(EmphasisProcessor('~')).build()
        // Traced: the middle ~~ can both open and close, and pairing it with either single ~ sums
        // to 3, so neither pair forms; the two single runs then wrap a~~b in one Emphasis.
        val nodes = children(parser.parse("~a~~b~").firstChild)
        assertEquals(1, nodes.size)
        assertTrue(nodes[0] is Emphasis)
        assertEquals("a~~b", children(nodes[0]).joinToString("") { (it as Text).literal })
    }
}
