// Stand-in for Compose's horizontal alignment (renamed; not served): the offset of a size in a layout direction.
package alignment

import androidx.compose.ui.unit.LayoutDirection

fun interface OffsetComputer {
    fun computeOffset(size: Int, layoutDirection: LayoutDirection): Int
}

/** Compose UI's horizontal alignment (renamed): the offset of a size in a space. */
fun interface HorizontalAligner {
    fun align(size: Int, space: Int, layoutDirection: Any?): Int
}
