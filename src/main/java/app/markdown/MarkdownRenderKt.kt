/*
 * Renders Markdown text as Compose UI. renderTextComposable parses the string with the shared
 * commonmark parser, and renderRoot and renderNodes walk the top-level blocks, handing each to a
 * block composable for quotes, headings, paragraphs, fenced code, bullet lists or ordered lists.
 * Each block builds an AnnotatedString through appendNodes, which turns inline nodes into span
 * styles and link annotations. appendNodes also records <u> positions and inline code ranges in a
 * MarkdownSpanState created fresh for each built string, so appendHtmlTag can underline tagged
 * text while skipping code. Lists go through renderContainer, which recurses into nested lists and
 * passes every other item child to a per-list lambda; collectText and containsLink walk the same
 * tree without composing.
 */
@file:JvmName("MarkdownRenderKt")

package app.markdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.modifier.thenIf
import app.text.MarkdownSpanState
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlInline
import org.commonmark.node.Link
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text as TextNode
import org.commonmark.parser.Parser
import kotlin.math.max
import kotlin.math.min

/**
 * One parser with the GFM strikethrough extension, built once and shared by every
 * renderTextComposable call, so ~~text~~ arrives as Strikethrough nodes for appendNodes.
 */
val defaultCache: Parser = Parser.builder().extensions(listOf(StrikethroughExtension.create())).build()

@Composable
fun renderNodes(
    node: Node,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    underline: Boolean,
    lineThrough: Boolean,
    italic: Boolean
) {
    // Only direct children are visited; the block composables handle deeper levels. Child types
    // with no branch below, such as thematic breaks or HTML blocks, produce no UI.
    var current: Node? = node.firstChild
    while (current != null) {
        when (current) {
            is BlockQuote -> renderBlock(current, color, underline, fontWeight)
            is Heading -> renderHeading(current, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough, italic)
            is Paragraph -> renderSection(current, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough, italic)
            is FencedCodeBlock -> renderTextLiteral(current)
            is BulletList -> renderBulletList(current, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough)
            is OrderedList -> renderOrderedList(current, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough)
        }
        current = current.next
    }
}

@Composable
fun renderBlock(node: BlockQuote, color: Color, underline: Boolean, fontWeight: FontWeight?, modifier: Modifier = Modifier) {
    // Quote bar drawn on the left edge
    Box(
        modifier = Modifier
            .drawBehind { drawRect(color = color, size = Size(4.dp.toPx(), size.height)) }
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
    ) {
        val uriHandler = LocalUriHandler.current
        val builder = AnnotatedString.Builder()
        // The quote text uses bodyLarge forced to italic, while the color argument only tints the
        // bar and any links; the quote's Paragraph children are flattened by appendNodes, with
        // newlines between consecutive paragraphs.
        builder.pushStyle(MaterialTheme.typography.bodyLarge.toSpanStyle().merge(SpanStyle(fontStyle = FontStyle.Italic)))
        appendNodes(builder, node, color, underline, fontWeight, MarkdownSpanState(uriHandler))
        builder.pop()
        val text = builder.toAnnotatedString()
        Text(text = text, modifier = modifier)
    }
}

@Composable
fun renderBulletList(
    node: BulletList,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    underline: Boolean,
    lineThrough: Boolean
) {
    // Read once so that every item of the list uses the marker from the source.
    val bulletMarker = node.bulletMarker
    // fontSize comes from titleStyle, and null weight, family or alignment leave the base style's
    // values in place, because merge ignores unspecified fields.
    val itemStyle = style.merge(
        TextStyle(
            color = color,
            fontSize = titleStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlign ?: TextAlign.Unspecified
        )
    )
    // The lambda runs once for each non-list block inside each item, so an item with two
    // paragraphs shows the marker in front of both.
    renderContainer(node, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough) { child ->
        val uriHandler = LocalUriHandler.current
        val builder = AnnotatedString.Builder()
        builder.append(bulletMarker)
        builder.append(' ')
        appendNodes(builder, child, color, underline, fontWeight, MarkdownSpanState(uriHandler))
        renderAnnotated(builder.toAnnotatedString(), itemStyle, lineThrough)
    }
}

@Composable
fun renderRoot(
    node: Document,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    underline: Boolean,
    lineThrough: Boolean,
    italic: Boolean
) {
    // Kept as a separate entry point so the root Document is rendered through the same dispatch as
    // any other container.
    renderNodes(node, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough, italic)
}

@Composable
fun renderTextLiteral(node: FencedCodeBlock, modifier: Modifier = Modifier) {
    // Only code blocks directly under the Document get the 8dp bottom gap; code blocks nested in
    // lists or quotes sit flush.
    val bottom = if (node.parent is Document) 8.dp else 0.dp
    Box(modifier = Modifier.padding(start = 8.dp, bottom = bottom)) {
        val literal = node.literal
        // The literal is shown exactly as parsed, in monospace, without Markdown inline handling,
        // color or the caller's style.
        Text(text = literal, modifier = modifier, style = TextStyle(fontFamily = FontFamily.Monospace))
    }
}

@Composable
fun renderHeading(
    node: Heading,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    underline: Boolean,
    lineThrough: Boolean,
    italic: Boolean,
    modifier: Modifier = Modifier
) {
    // Levels 1–3 map to the headline styles and 4–6 to the title styles, so "## Intro" uses
    // headlineMedium.
    val headingStyle = when (node.level) {
        1 -> MaterialTheme.typography.headlineLarge
        2 -> MaterialTheme.typography.headlineMedium
        3 -> MaterialTheme.typography.headlineSmall
        4 -> MaterialTheme.typography.titleLarge
        5 -> MaterialTheme.typography.titleMedium
        6 -> MaterialTheme.typography.titleSmall
        else -> {
            // Any other level is handed to renderNodes with the heading as the parent, and nothing
            // below runs.
            renderNodes(node, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough, italic)
            return
        }
    }
    val bottom = if (node.parent is Document) 8.dp else 0.dp
    val uriHandler = LocalUriHandler.current
    Box(modifier = modifier.padding(bottom = bottom)) {
        val builder = AnnotatedString.Builder()
        appendNodes(builder, node, color, underline, fontWeight, MarkdownSpanState(uriHandler))
        // fontSize is Unspecified in the merged style, so the size from the heading's typography
        // entry is kept, while color always overrides and weight, family and alignment override
        // only when given.
        renderAnnotated(
            builder.toAnnotatedString(),
            headingStyle.merge(
                TextStyle(
                    color = color,
                    fontSize = TextUnit.Unspecified,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    textAlign = textAlign ?: TextAlign.Unspecified
                )
            ),
            lineThrough
        )
    }
}

@Composable
fun renderContainer(
    node: ListBlock,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    underline: Boolean,
    lineThrough: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (Node) -> Unit
) {
    // Top-level lists get bottom spacing, nested lists are indented instead
    val topLevel = node.parent is Document
    // Example: a list at the root gets start 0dp and bottom 8dp; a list inside an item gets start
    // 8dp and bottom 0dp, so each nesting level adds 8dp of indent.
    val bottom = if (topLevel) 8.dp else 0.dp
    val start = if (topLevel) 0.dp else 8.dp
    Column(modifier = modifier.padding(start = start, bottom = bottom)) {
        // List children are list items, and an item's children are its blocks; the inner loop
        // walks those blocks in source order.
        var item: Node? = node.firstChild
        while (item != null) {
            var current: Node? = item.firstChild
            while (current != null) {
                // Nested lists are rendered directly with the same parameters, so they never reach
                // content and never consume a marker or number from the outer list.
                when (current) {
                    is BulletList -> renderBulletList(current, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough)
                    is OrderedList -> renderOrderedList(current, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough)
                    else -> content(current)
                }
                current = current.next
            }
            item = item.next
        }
    }
}

@Composable
fun renderOrderedList(
    node: OrderedList,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    underline: Boolean,
    lineThrough: Boolean
) {
    // The counter starts at the source's start number and is captured by the lambda below, so it
    // changes during composition of this call.
    var number = node.startNumber
    val delimiter = node.delimiter
    val itemStyle = style.merge(
        TextStyle(
            color = color,
            fontSize = titleStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlign ?: TextAlign.Unspecified
        )
    )
    renderContainer(node, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough) { child ->
        val uriHandler = LocalUriHandler.current
        val builder = AnnotatedString.Builder()
        // Example: a list starting at 3 with delimiter ')' shows "3) " and then "4) ". The counter
        // advances once per block rather than once per item, so an item with two paragraphs uses
        // two numbers.
        builder.append("$number$delimiter ")
        number++
        appendNodes(builder, child, color, underline, fontWeight, MarkdownSpanState(uriHandler))
        renderAnnotated(builder.toAnnotatedString(), itemStyle, lineThrough)
    }
}

@Composable
fun renderSection(
    node: Paragraph,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    underline: Boolean,
    lineThrough: Boolean,
    italic: Boolean
) {
    Box {
        // The titleStyle size is applied only when italic is true; otherwise fontSize is
        // Unspecified and the base style's size stays.
        val paragraphStyle = style.merge(
            TextStyle(
                color = color,
                fontSize = if (italic) titleStyle else TextUnit.Unspecified,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                textAlign = textAlign ?: TextAlign.Unspecified
            )
        )
        val uriHandler = LocalUriHandler.current
        // Rebuilding the string is skipped while the node, style, color, flags and URI handler are
        // unchanged; a new parse yields new node objects and so forces a rebuild.
        val text = remember(node, paragraphStyle, color, underline, fontWeight, uriHandler) {
            val builder = AnnotatedString.Builder()
            // The paragraph style is also pushed as a span so it reaches every character, with
            // inline spans layered above it.
            builder.pushStyle(paragraphStyle.toSpanStyle())
            appendNodes(builder, node, color, underline, fontWeight, MarkdownSpanState(uriHandler))
            builder.pop()
            builder.toAnnotatedString()
        }
        renderAnnotated(text, paragraphStyle, lineThrough)
    }
}

@Composable
fun renderTextComposable(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle,
    titleStyle: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight?,
    fontFamily: FontFamily? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textAlign: TextAlign?,
    underline: Boolean = true,
    lineThrough: Boolean = false,
    italic: Boolean = true
) {
    // The tree is parsed again only when the text changes. The result is cast to Document because
    // renderRoot needs the root type.
    val document = remember(text) { defaultCache.parse(text) as Document }
    val density = LocalDensity.current
    // Blocks are spaced by the style's line height when it is given in sp
    val spacing = if (style.lineHeight.type == TextUnitType.Sp) with(density) { style.lineHeight.toDp() } else 0.dp
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = horizontalAlignment
    ) {
        renderRoot(document, color, style, titleStyle, fontWeight, fontFamily, textAlign, underline, lineThrough, italic)
    }
}

@Composable
fun renderAnnotated(text: AnnotatedString, style: TextStyle, lineThrough: Boolean, modifier: Modifier = Modifier) {
    // lineThrough is not applied as a text decoration here; it is passed to thenIf together with
    // fillMaxWidth to decide the Text's width.
    Text(text = text, modifier = modifier.thenIf(lineThrough) { fillMaxWidth() }, style = style)
}

fun appendNodes(
    builder: AnnotatedString.Builder,
    node: Node,
    color: Color,
    underline: Boolean,
    fontWeight: FontWeight?,
    state: MarkdownSpanState
) {
    var current: Node? = node.firstChild
    while (current != null) {
        when (current) {
            is Paragraph -> {
                // Consecutive paragraphs in a flattened container, such as a quote, are separated
                // by one newline; the first paragraph gets none.
                if (current.previous is Paragraph) {
                    builder.append('\n')
                }
                appendNodes(builder, current, color, underline, fontWeight, state)
            }
            is TextNode -> {
                // Split the literal around <u> and </u> tags
                var remaining = current.literal
                // Each pass either handles a tag at index 0 or moves the text before the nearest
                // tag into the builder. Example "a<u>b</u>c": "a" is appended, <u> opens, "b" is
                // appended, </u> closes, then "c" is appended.
                while (remaining.isNotEmpty()) {
                    val openIndex = remaining.indexOf("<u>")
                    val closeIndex = remaining.indexOf("</u>")
                    if (openIndex == 0) {
                        appendHtmlTag(builder, "<u>", state)
                        remaining = remaining.substring(3)
                        continue
                    }
                    if (closeIndex == 0) {
                        appendHtmlTag(builder, "</u>", state)
                        remaining = remaining.substring(4)
                        continue
                    }
                    // The plain text before whichever tag comes first is appended, which leaves
                    // that tag at index 0 for the next pass.
                    if (openIndex > 0 && (closeIndex < 0 || openIndex < closeIndex)) {
                        builder.append(remaining.substring(0, openIndex))
                        remaining = remaining.substring(openIndex)
                        continue
                    }
                    if (closeIndex > 0 && (openIndex < 0 || closeIndex < openIndex)) {
                        builder.append(remaining.substring(0, closeIndex))
                        remaining = remaining.substring(closeIndex)
                        continue
                    }
                    // No tag remains, so the rest is appended and the loop ends.
                    builder.append(remaining)
                    remaining = ""
                }
            }
            is Emphasis -> {
                builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                appendNodes(builder, current, color, underline, fontWeight, state)
                builder.pop()
            }
            is StrongEmphasis -> {
                // Example: null or W400 becomes Bold, while W900 stays W900, so strong text is
                // never lighter than the surrounding weight. The chosen weight is passed down, so
                // nested strong text keeps it.
                val weight = if ((fontWeight?.weight ?: 0) <= FontWeight.Bold.weight) FontWeight.Bold else fontWeight
                builder.pushStyle(SpanStyle(fontWeight = weight))
                appendNodes(builder, current, color, underline, weight, state)
                builder.pop()
            }
            is Code -> {
                builder.pushStyle(TextStyle(fontFamily = FontFamily.Monospace).toSpanStyle())
                // The builder offsets around the literal are recorded so a later </u> can leave
                // inline code out of its underline; empty code spans add no range.
                val start = builder.length
                builder.append(current.literal)
                val end = builder.length
                if (start < end) {
                    state.codeRanges.add(TextRange(start, end))
                }
                builder.pop()
            }
            is HardLineBreak, is SoftLineBreak -> builder.append('\n')
            is Link -> {
                // The underline flag only decides whether links become clickable annotations. When
                // it is false, link text is appended as plain text with no link color.
                if (underline) {
                    val destination = current.destination
                    val uriHandler = state.uriHandler
                    val linkStyle = SpanStyle(color = color)
                    // A click opens the destination through the state's handler; without a handler
                    // the annotation gets no listener.
                    val listener = if (uriHandler != null) LinkInteractionListener { uriHandler.openUri(destination) } else null
                    // Copied to a val because current is a var and cannot be smart-cast inside the
                    // lambda.
                    val linkNode = current
                    builder.withLink(LinkAnnotation.Url(destination, TextLinkStyles(linkStyle), listener)) {
                        appendNodes(builder, linkNode, color, true, fontWeight, state)
                    }
                } else {
                    appendNodes(builder, current, color, false, fontWeight, state)
                }
            }
            is Strikethrough -> {
                builder.pushStyle(TextStyle(textDecoration = TextDecoration.LineThrough).toSpanStyle())
                appendNodes(builder, current, color, underline, fontWeight, state)
                builder.pop()
            }
            is HtmlInline -> appendHtmlTag(builder, current.literal, state)
        }
        current = current.next
    }
}

fun appendHtmlTag(builder: AnnotatedString.Builder, tag: String, state: MarkdownSpanState) {
    // The stack holds the builder offsets where <u> tags opened, so nested pairs match last-in,
    // first-out.
    val starts = state.underlineStarts
    if (tag == "<u>") {
        starts.add(builder.length)
        return
    }
    if (tag == "</u>") {
        // A </u> with no open <u> does nothing, and a <u> that is never closed stays on the stack
        // and underlines nothing.
        val start = if (starts.isEmpty()) null else starts.removeAt(starts.lastIndex)
        if (start != null) {
            // Underline the tagged span, leaving inline code ranges out
            var cursor: Int = start
            val end = builder.length
            val ranges = ArrayList<TextRange>()
            // Code ranges are added in builder order, which keeps them ascending. Example: span
            // [2,12) with code at [4,6) and [8,9) yields [2,4), [6,8) and [9,12).
            for (code in state.codeRanges) {
                // Ranges that end at or before the cursor lie before the span and are skipped. A
                // range that straddles the start moves the cursor to its end.
                if (code.end > cursor) {
                    if (code.start >= end) {
                        continue
                    }
                    if (cursor < code.start) {
                        ranges.add(TextRange(cursor, min(code.start, end)))
                    }
                    cursor = max(cursor, code.end)
                }
            }
            // Whatever follows the last code range, or the whole span if no code range intersects
            // it, is underlined as the final piece.
            if (cursor < end) {
                ranges.add(TextRange(cursor, end))
            }
            for (range in ranges) {
                builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), range.start, range.end)
            }
        }
    }
}

fun Node.containsLink(): Boolean {
    // Depth-first search that returns true at the first Link found at any depth below this node,
    // not counting the node itself.
    var current: Node? = firstChild
    while (current != null) {
        if (current is Link || current.containsLink()) {
            return true
        }
        current = current.next
    }
    return false
}

fun collectText(out: ArrayList<String>, chunk: Node) {
    // Collects plain text in document order, one string for each paragraph, heading or fenced code
    // block. Quotes, lists and the Document are descended into.
    when (chunk) {
        is Paragraph, is Heading -> {
            val builder = AnnotatedString.Builder()
            // Links are flattened to their text and no click handler is set; .text keeps only the
            // characters, so styles and annotations are dropped.
            appendNodes(builder, chunk, Color.Unspecified, false, null, MarkdownSpanState(null))
            out.add(builder.toAnnotatedString().text)
        }
        is FencedCodeBlock -> out.add(chunk.literal.trimEnd())
        else -> {
            var current: Node? = chunk.firstChild
            while (current != null) {
                collectText(out, current)
                current = current.next
            }
        }
    }
}
