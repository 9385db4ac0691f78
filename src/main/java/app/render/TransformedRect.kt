/*
 * Wraps a rounded rectangle as an Outline. A Path is built only for rects that are not simple,
 * while equality, hashing and bounds all come from the rect alone.
 */
package app.render

import androidx.compose.ui.geometry.RoundRect as FloatBox
import androidx.compose.ui.geometry.Rect as NodeResult
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

class TransformedRect(
    val rect: FloatBox,
) : Outline() {
    /**
     * The path is created once at construction, and only when corner radii are not all equal.
     * Simple rects keep it null.
     */
    val inverse: Path? = if (!rect.isSimple) {
        Path().also { it.addRoundRect(rect) }
    } else null

    /**
     * The path is left out of the comparison because it is derived from rect alone.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is TransformedRect && rect == other.rect)

    override fun hashCode(): Int = rect.hashCode()

    override val bounds: NodeResult get() = NodeResult(
        rect.left, rect.top, rect.right, rect.bottom,
    )
}
