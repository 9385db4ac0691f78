// Compose foundation's prepared text selection (renamed; Compose is not rebuilt): the value a key command starts
// from, its selection moved by characters, words, paragraphs and lines (with no text layout here a line is a
// paragraph, and line and page moves by layout have no layout to follow), the anchor kept for selecting moves, and
// the delete commands of a command or of the selection.
package selection

import androidx.compose.ui.text.AnnotatedString
import java.text.BreakIterator
import text.TextRange
import textinput.CommitTextCommand
import textinput.EditCommand
import textinput.TextFieldValue

class PreparedSelection(
    @JvmField val value: TextFieldValue,
    @JvmField val state: State = State(),
    @JvmField val layoutResult: Any? = null,
    @JvmField val layoutProxy: Any? = null,
    private val ltr: Boolean = true,
) {
    /** What survives between commands: the x a vertical move keeps. */
    class State {
        @JvmField var cachedX: Float? = null
    }

    @JvmField val text: AnnotatedString = value.annotatedString
    private val originalSelection = value.selection
    @JvmField var selection: Long = value.selection

    private val end: Int get() = TextRange.endOf(selection)

    fun setSelection(start: Int, end: Int) {
        selection = TextRange.pack(start, end)
    }

    fun isLtr(): Boolean = ltr

    /**
     * Leaves state.cachedX as it is, while Compose clears it on every horizontal move, as the
     * paragraph and line moves here do; moveCursorRight behaves the same way.
     */
    fun moveCursorLeft() = if (ltr) moveTo(precedingChar()) else moveTo(followingChar())

    fun moveCursorRight() = if (ltr) moveTo(followingChar()) else moveTo(precedingChar())

    fun previousWordOffset(): Int? = boundary(BreakIterator.getWordInstance(), end, forward = false)

    fun nextWordOffset(): Int? = boundary(BreakIterator.getWordInstance(), end, forward = true)

    fun moveToPreviousParagraph() {
        state.cachedX = null
        if (text.content.isNotEmpty()) moveTo(paragraphStart(maxOf(end - 1, 0)))
    }

    fun moveToNextParagraph() {
        state.cachedX = null
        if (text.content.isNotEmpty()) moveTo(paragraphEnd(minOf(end + 1, text.content.length)))
    }

    fun moveToLineStart() {
        state.cachedX = null
        if (text.content.isNotEmpty()) moveTo(lineStart())
    }

    fun moveToLineEnd() {
        state.cachedX = null
        if (text.content.isNotEmpty()) moveTo(lineEnd())
    }

    /** The offset [lines] lines away by the text layout; the layout here is no more than its presence: it stays. */
    fun lineOffset(layout: Any, lines: Int): Int = end

    /**
     * The page count and the proxy are ignored, so the selection's end comes back unchanged, while
     * Compose moves by the visible height of its layout.
     */
    fun pageOffset(proxy: Any, pages: Int): Int = end

    /** The selection's deletion when there is one, else the commands [or] makes of this selection. */
    fun deleteIfSelectedOr(or: (PreparedSelection) -> List<EditCommand>?): List<EditCommand>? =
        if (!TextRange.isCollapsed(selection)) listOf(CommitTextCommand("", 0)) else or(this)

    /** Keeps the anchor of the selection the command started from, so the move extends it. */
    fun selectMovement() {
        selection = TextRange.pack(TextRange.startOf(originalSelection), end)
    }

    fun precedingChar(): Int = boundary(BreakIterator.getCharacterInstance(), end, forward = false) ?: 0

    fun followingChar(): Int = boundary(BreakIterator.getCharacterInstance(), end, forward = true) ?: text.content.length

    fun lineStart(): Int = paragraphStart(end)

    fun lineEnd(): Int = paragraphEnd(end)

    private fun moveTo(offset: Int) = setSelection(offset, offset)

    private fun paragraphStart(from: Int): Int = text.content.lastIndexOf('\n', from - 1) + 1

    private fun paragraphEnd(from: Int): Int = text.content.indexOf('\n', from).let { if (it < 0) text.content.length else it }

    private fun boundary(iterator: BreakIterator, from: Int, forward: Boolean): Int? {
        iterator.setText(text.content)
        val offset = if (forward) iterator.following(from.coerceAtMost(text.content.length)) else iterator.preceding(from.coerceAtLeast(0))
        return if (offset == BreakIterator.DONE) null else offset
    }
}
