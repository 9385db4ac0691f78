// Stand-in for Compose UI's text input target (renamed; Compose is not rebuilt): the view connections are made for.
package textinput

import text.TextRange as PackedRange

class InputTarget(@JvmField val view: android.view.View)

/**
 * Compose foundation's text field state (renamed): its layout result (as the layout proxy the highlight is drawn
 * over), the selection and deletion previews (none here: collapsed), and the highlight paint and colour.
 */
fun interface FieldState {
    fun layoutResult(): Any?

    fun layoutProxy(): app.textfield.LayoutProxy? = layoutResult() as? app.textfield.LayoutProxy

    val selectionPreview: androidx.compose.runtime.State<Any?> get() = NoPreview

    val deletionPreview: androidx.compose.runtime.State<Any?> get() = NoPreview

    val highlightPaint: a2.Paint get() = a2.Paint()

    val highlightColor: Long get() = androidx.compose.ui.graphics.Color(0x662196F3).value
}

private object NoPreview : androidx.compose.runtime.State<Any?> {
    override val value: Any? get() = PackedRange(0, 0)
}

/**
 * Compose's text layout input as a text field's draw step reads it: the text, the style (its packed colour and span
 * parts) and the overflow mode as its int (3 visible).
 */
class LayoutInput(source: androidx.compose.ui.text.TextLayoutInput) {
    @JvmField val text = source.text
    @JvmField val style = LayoutStyle(source.style)
    @JvmField val overflow = source.overflow.ordinal + 1
}

/** A text style's colour (packed; 16 when unspecified) and its span style (a colour's foreground, no shadow or draw style). */
class LayoutStyle(source: androidx.compose.ui.text.TextStyle) {
    private val color = source.color.value

    @JvmField val spanStyle = SpanParts(
        source.textDecoration,
        if (color == 16L) style.UnspecifiedForeground.instance else Foreground(null, ((color ushr 56) and 0xFF) / 255f, color),
        null, null,
    )

    fun color(): Long = color
}

/** The span style's parts a text field draws with: decoration, foreground, shadow and draw style. */
class SpanParts(
    @JvmField val decoration: style.Decoration?,
    @JvmField val foreground: Foreground,
    @JvmField val shadow: graphics.TextShadow?,
    @JvmField val drawStyle: drawing.PaintStyle?,
)

/** A text foreground: a brush (with its alpha) or a colour. */
class Foreground(private val brush: Any?, private val alpha: Float, private val color: Long) {
    fun brush(): Any? = brush

    fun alpha(): Float = alpha

    fun color(): Long = color
}

/** The text context menu's item types (renamed): their key, title and icon. */
enum class MenuItemType(@JvmField val key: Any, @JvmField val titleRes: Int, @JvmField val iconAttr: Int) {
    Autofill(Any(), android.R.string.autofill, 0),
}

/** A text field's value: its text, selection (packed: start high, end low) and composition. */
class TextFieldValue(@JvmField val annotatedString: androidx.compose.ui.text.AnnotatedString, @JvmField val selection: Long, @JvmField val composition: Any?) {
    /** The annotated text, under the name the edit commands read. */
    val text: androidx.compose.ui.text.AnnotatedString get() = annotatedString

    companion object {
        /** copy with the text and selection given (the composition kept). */
        @JvmStatic
        fun copyWith(value: TextFieldValue, text: androidx.compose.ui.text.AnnotatedString, selection: Long, defaults: Int) =
            TextFieldValue(text, selection, value.composition)

        /** The value [commands] make of [value]: text committed or deleted around the selection, selection set. */
        @JvmStatic
        fun applyCommands(value: TextFieldValue, commands: List<*>): TextFieldValue {
            var content = value.annotatedString.text
            var start = PackedRange.min(value.selection)
            var end = PackedRange.max(value.selection)
            for (command in commands) {
                // Only commit, delete-surrounding, selection and delete-all commands change the
                // value here. Compose's edit processor applies every edit command, while this loop
                // skips set-composing, composing-region, delete-code-points and finish-composing
                // commands.
                when (command) {
                    is CommitTextCommand -> {
                        // The selection is always the range replaced here. Compose's commit
                        // command replaces the composition instead when one is set.
                        val inserted = command.annotatedText.text
                        content = content.substring(0, start) + inserted + content.substring(end)
                        val cursor = if (command.newCursorPosition > 0) start + inserted.length + command.newCursorPosition - 1
                            else start + command.newCursorPosition
                        start = cursor.coerceIn(0, content.length)
                        end = start
                    }
                    is DeleteSurroundingCommand -> {
                        val after = minOf(end + command.lengthAfterCursor, content.length)
                        val before = maxOf(start - command.lengthBeforeCursor, 0)
                        content = content.substring(0, before) + content.substring(start, end) + content.substring(after)
                        end = before + (end - start)
                        start = before
                    }
                    is SelectionCommand -> {
                        start = command.start.coerceIn(0, content.length)
                        end = command.end.coerceIn(0, content.length)
                    }
                    is DeleteAllCommand -> {
                        content = ""
                        start = 0
                        end = 0
                    }
                }
            }
            // The composition is always null in the result here. Compose keeps the composition its
            // edit buffer ends with.
            return TextFieldValue(androidx.compose.ui.text.AnnotatedString(content, emptyList(), emptyList()), PackedRange.pack(start, end), null)
        }
    }
}
