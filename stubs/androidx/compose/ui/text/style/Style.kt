// Stands in for Compose UI's text style values (androidx.compose.ui.text.style): alignment and decoration.
package androidx.compose.ui.text.style

data class TextAlign(val value: Int) {
    companion object {
        val Unspecified = TextAlign(Int.MIN_VALUE)
        val Center = TextAlign(3)
    }
}

enum class TextOverflow { Clip, Ellipsis, Visible }

data class TextDecoration(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)

        /** None, under the name the text field's drawing reads. */
        val NONE: TextDecoration get() = None
    }
}

data class BaselineShift(val multiplier: Float)

data class Hyphens(val value: Int)

data class TextDirection(val value: Int)

data class TextGeometricTransform(val scaleX: Float, val skewX: Float)

data class TextIndent(val firstLine: androidx.compose.ui.unit.TextUnit, val restLine: androidx.compose.ui.unit.TextUnit)
