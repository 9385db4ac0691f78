// Stands in for Compose UI's text style values (androidx.compose.ui.text.style): alignment and decoration.
package androidx.compose.ui.text.style

data class TextAlign(val value: Int) {
    /** The value, as compiled callers read it (so for the classes below: a, b, c are their values in order). */
    val a: Int get() = value

    companion object {
        val Unspecified = TextAlign(Int.MIN_VALUE)
        val Center = TextAlign(3)
    }
}

/**
 * Compose's TextOverflow is a value class with Clip 1, Ellipsis 2 and Visible 3, but here it is an
 * enum whose ordinals start at 0.
 */
enum class TextOverflow { Clip, Ellipsis, Visible }

data class TextDecoration(val mask: Int) {
    val a: Int get() = mask

    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)

        /** None, under the name the text field's drawing reads. */
        val NONE: TextDecoration get() = None
    }
}

data class BaselineShift(val multiplier: Float) {
    val a: Float get() = multiplier
}

data class Hyphens(val value: Int) {
    val a: Int get() = value
}

data class TextDirection(val value: Int) {
    val a: Int get() = value
}

data class TextGeometricTransform(val scaleX: Float, val skewX: Float) {
    val a: Float get() = scaleX
    val b: Float get() = skewX
}

data class TextIndent(val firstLine: androidx.compose.ui.unit.TextUnit, val restLine: androidx.compose.ui.unit.TextUnit) {
    /** The indents in packed form. */
    val a: Long get() = firstLine.a
    val b: Long get() = restLine.a
}

/** A line height style in compiled form: its alignment's top ratio (a), trim (b) and mode (c). */
class LineHeightStyle(@JvmField val a: Float, @JvmField val b: Int, @JvmField val c: Int)
