/*
 * Both lists start empty and are only appended to by whoever builds the text; this class just
 * holds them.
 */
package app.text

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.TextRange

/**
 * The state of one markdown text being built: the handler that opens its links, the ranges of its inline code,
 * and the start offsets of its open <u> tags. Offsets are positions in that text's builder.
 */
class MarkdownSpanState(val uriHandler: UriHandler?) {
    val codeRanges = ArrayList<TextRange>()
    val underlineStarts = ArrayList<Int>()
}
