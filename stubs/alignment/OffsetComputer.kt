// Stand-in for Compose's horizontal alignment (renamed; not served): the offset of a size in a layout direction.
package alignment

import androidx.compose.ui.unit.LayoutDirection

fun interface OffsetComputer {
    fun computeOffset(size: Int, layoutDirection: LayoutDirection): Int
}
