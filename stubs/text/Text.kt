// Stand-in for Compose UI's annotated string and text range (renamed; Compose is not rebuilt): a string, and a
// range with its ends in order (min, max) and whether it runs backwards.
package text

class StyledText(@JvmField val text: String) {
    override fun toString(): String = text
}

/**
 * Negative ends are accepted here, unlike Compose's TextRange, which throws
 * IllegalArgumentException when start or end is negative.
 */
class TextRange(@JvmField val start: Int, @JvmField val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val reversed: Boolean get() = start > end

    /** The range packed in a long: start high, end low. */
    val packedValue: Long get() = pack(start, end)

    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        @JvmStatic
        val defaultFlag: Int get() = 0

        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        @JvmStatic
        fun startOf(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun endOf(packed: Long): Int = (packed and 0xffffffffL).toInt()

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = startOf(packed) == endOf(packed)

        @JvmStatic
        fun min(packed: Long): Int = minOf(startOf(packed), endOf(packed))

        @JvmStatic
        fun max(packed: Long): Int = maxOf(startOf(packed), endOf(packed))
    }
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

/** Compose's annotated string range and span style under the names the text field code uses. */
typealias StyledRange = androidx.compose.ui.text.AnnotatedString.Range<Any?>

typealias TextSpanStyle = androidx.compose.ui.text.SpanStyle

/** Compose's multi-paragraph painting (renamed): nothing is drawn here. */
object Paragraphs {
    @JvmStatic
    fun paintWithBrush(paragraphs: Any?, canvas: Any?, brush: Any?, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: Any?) {}

    @JvmStatic
    fun paintWithColor(paragraphs: Any?, canvas: Any?, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?) {}
}
