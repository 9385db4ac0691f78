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
    val hasStaleResolvedFonts: Boolean get() = false

    internal val paint = android.graphics.Paint().also {
        it.textSize = (if (style.fontSize.type == TextUnitType.Sp) style.fontSize.value else 14f) * density.density
    }

    val maxIntrinsicWidth: Float get() = text.text.split('\n').maxOf { paint.measureText(it) }
}

class MultiParagraph(val intrinsics: ParagraphIntrinsics, val constraints: Constraints, val maxLines: Int, val overflow: TextOverflow) {
    private val lineHeight = intrinsics.paint.fontSpacing
    private val lines = intrinsics.text.text.split('\n').size.coerceAtMost(maxLines.coerceAtLeast(1))

    val width: Float get() = intrinsics.maxIntrinsicWidth.coerceAtMost(constraints.maxWidth.toFloat())
    val height: Float get() = lines * lineHeight

    fun getLineBottom(lineIndex: Int): Float = (lineIndex + 1) * lineHeight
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
)

class TextLayoutResult(val layoutInput: TextLayoutInput, val multiParagraph: MultiParagraph, val size: IntSize) {
    val firstBaseline: Float get() = multiParagraph.getLineBottom(0)
    val lastBaseline: Float get() = multiParagraph.height
}
