// Stands in for Compose UI's paragraph layout (androidx.compose.ui.text): with no text renderer here, a paragraph is
// measured with the platform's Paint at the style's font size (14 sp when unset), one line per text line, each line
// as tall as the font's spacing; maxLines cuts the lines.
package androidx.compose.ui.text

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitType

class ParagraphIntrinsics(val text: AnnotatedString, val style: TextStyle, val density: Density) {
    /**
     * Always false here; Compose UI reports true once an asynchronously resolved font has changed.
     */
    val hasStaleResolvedFonts: Boolean get() = false

    /** The font family resolver, and the typefaces it gave that may still change (a linked chain). */
    var fontResolver: Any? = null
    var resolvedTypefaces: app.delegates.TaggedHolder? = null

    internal val paint = android.graphics.Paint().also {
        it.textSize = (if (style.fontSize.type == TextUnitType.Sp) style.fontSize.value else 14f) * density.density
    }

    val maxIntrinsicWidth: Float get() = text.text.split('\n').maxOf { paint.measureText(it) }
}

/**
 * The overflow is kept but never applied; Compose UI ellipsizes or clips by it.
 */
class MultiParagraph(val intrinsics: ParagraphIntrinsics, val constraints: Constraints, val maxLines: Int, val overflow: TextOverflow) {
    /**
     * The font's spacing for every line; Compose UI applies the style's lineHeight when set.
     */
    private val lineHeight = intrinsics.paint.fontSpacing
    private val textLines = intrinsics.text.text.split('\n').size
    private val lines = textLines.coerceAtMost(maxLines.coerceAtLeast(1))

    val width: Float get() = intrinsics.maxIntrinsicWidth.coerceAtMost(constraints.maxWidth.toFloat())
    val height: Float get() = lines * lineHeight

    val exceededMaxLines: Boolean get() = textLines > lines

    fun getLineBottom(lineIndex: Int): Float = (lineIndex + 1) * lineHeight

    /** getLineTop and getLineBottom under their compiled names. */
    fun f(lineIndex: Int): Float = lineIndex * lineHeight
    fun b(lineIndex: Int): Float = getLineBottom(lineIndex)

    /** getLineForOffset: the line of a text offset. */
    fun d(offset: Int): Int = intrinsics.text.text.take(offset).count { it == '\n' }
}

class TextLayoutInput(
    val text: AnnotatedString,
    val style: TextStyle,
    val placeholders: List<Any?>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflow,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: Any?,
    val constraints: Constraints,
) {
    /** The text, under its compiled name. */
    val a: AnnotatedString get() = text
}

class TextLayoutResult(val layoutInput: TextLayoutInput, val multiParagraph: MultiParagraph, val size: IntSize) {
    /** The input and the paragraphs, under their compiled names. */
    val a: TextLayoutInput get() = layoutInput
    val b: MultiParagraph get() = multiParagraph

    /** The input as a text field's draw step reads it (the style's packed colour and span parts, the overflow's int). */
    val input: textinput.LayoutInput get() = textinput.LayoutInput(layoutInput)
    val paragraphs: MultiParagraph get() = multiParagraph

    private val bidi get() = java.text.Bidi(layoutInput.text.text, java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)

    /** getBidiRunDirection: the direction of the text run at an offset. */
    fun a(offset: Int): q3.j_2 = if (bidi.getLevelAt(offset) % 2 == 1) q3.j_2.Rtl else q3.j_2.Ltr

    /** getParagraphDirection: the direction of the paragraph at an offset. */
    fun g(offset: Int): q3.j_2 = if (bidi.baseIsLeftToRight()) q3.j_2.Ltr else q3.j_2.Rtl
    /**
     * The first line's bottom here; Compose UI gives its baseline, above the bottom by the
     * descent.
     */
    val firstBaseline: Float get() = multiParagraph.getLineBottom(0)

    /** getCursorRect: a zero-width rectangle at the offset, as tall as its line. */
    fun cursorRect(offset: Int): androidx.compose.ui.geometry.Rect {
        val text = layoutInput.text.text
        val line = multiParagraph.d(offset)
        val x = multiParagraph.intrinsics.paint.measureText(text, text.lastIndexOf('\n', offset - 1) + 1, offset)
        val top = if (line == 0) 0f else multiParagraph.getLineBottom(line - 1)
        return androidx.compose.ui.geometry.Rect(x, top, x, multiParagraph.getLineBottom(line))
    }
    fun cursorRectAt(offset: Int): androidx.compose.ui.geometry.Rect = cursorRect(offset)

    /** getLineLeft and getLineRight: a line starts at 0 and ends after its text (left-aligned). */
    fun d(line: Int): Float = 0f
    fun e(line: Int): Float = multiParagraph.intrinsics.paint.measureText(layoutInput.text.text.split('\n')[line])

    /** getPathForRange: empty, as nothing is drawn here. */
    fun pathForRange(start: Int, end: Int): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.AndroidPath()
    /**
     * The last line's bottom here, not its baseline as in Compose UI.
     */
    val lastBaseline: Float get() = multiParagraph.height
}
