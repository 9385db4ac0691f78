// Stand-in for Compose UI's annotated string and text range (renamed; Compose is not rebuilt): a string, and a
// range with its ends in order (min, max) and whether it runs backwards.
package text

class StyledText(@JvmField val text: String) {
    override fun toString(): String = text
}

class TextRange(@JvmField val start: Int, @JvmField val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val reversed: Boolean get() = start > end

    override fun toString(): String = "TextRange($start, $end)"
}

fun selectionRange(start: Int, end: Int): TextRange = TextRange(start, end)

/** A string builder starting with the text given (renamed Kotlin helper). */
object Strings {
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}

/** androidx.core's typeface applying step (renamed): the text view that gets the loaded typeface. */
class ComparatorUtils(@JvmField val view: android.widget.TextView) {
    fun applyTypeface(typeface: android.graphics.Typeface) {
        view.typeface = typeface
    }
}

/** A text field's handle state. */
enum class HandleState { None, Selection, Cursor }

/** A text selection's drag observer: its handler starts a drag at a position, snapping as asked (nothing selects here). */
class TextDragObserver(@JvmField val handler: Handler) {
    fun interface Handler {
        fun startDrag(position: Long, adjustment: selection.SelectionAdjustment)
    }
}
