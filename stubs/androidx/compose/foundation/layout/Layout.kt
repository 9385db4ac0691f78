// Stands in for Compose foundation layout (androidx.compose.foundation.layout): Box runs its content in place, Row
// and Column lay theirs out in a node; padding, width and spacing are kept as modifier elements and values.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BoxScope {
    /**
     * Adds nothing to the modifier, unlike Compose, which sizes the child to the box once the box
     * is measured.
     */
    fun Modifier.matchParentSize(): Modifier = this
}

// A row's scope: a child's share of the row's width is its weight (the renamed e0.b1_2).
object RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(e0.b1_2(weight, fill))
}

// A Row: its content in a layout node laid out across (the renamed e0 row policy).
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    // verticalAlignment is not passed on, so children are not aligned across the row as Compose
    // would align them.
    androidx.compose.ui.node.LayoutNode.emit(d1.i0_2(), modifier, e0.RowColumnPolicy(true, Arrangement.spaceOf(horizontalArrangement))) {
        RowScope.content()
    }
}

object ColumnScope {
    // A child's share of the column's height: the weight element (the renamed e0.b1_2).
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(e0.b1_2(weight, fill))
}

object Arrangement {
    interface Vertical

    interface Horizontal

    data class SpacedAligned(val space: Dp) : Vertical, Horizontal

    val Top: Vertical = SpacedAligned(0.dp)

    val Start: Horizontal = SpacedAligned(0.dp)

    fun spacedBy(space: Dp): SpacedAligned = SpacedAligned(space)

    /** The space an arrangement keeps between children (none unless it is spaced). */
    fun spaceOf(arrangement: Any): Float = (arrangement as? SpacedAligned)?.space?.value ?: 0f
}

data class PaddingElement(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)

data class FillElement(val fraction: Float)

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(CombinedModifier(listOf(PaddingElement(start, top, end, bottom))))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(CombinedModifier(listOf(FillElement(fraction))))

@Composable
inline fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable BoxScope.() -> Unit) {
    /**
     * Ignores modifier and contentAlignment and emits no layout node, unlike Compose's Box, which
     * places its children by that alignment.
     */
    BoxScope.content()
}

// A Column: its content in a layout node laid out down (the renamed e0 column policy).
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // horizontalAlignment is ignored here, as verticalAlignment is in Row.
    androidx.compose.ui.node.LayoutNode.emit(d1.i0_2(), modifier, e0.RowColumnPolicy(false, Arrangement.spaceOf(verticalArrangement))) {
        ColumnScope.content()
    }
}

// The axis a row (Horizontal) or a column (Vertical) lays its children along.
enum class LayoutOrientation { Horizontal, Vertical }

// Padding on each side of a layout (none by default).
class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp) {
    constructor(all: Dp) : this(all, all, all, all)

    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(Dp(start), Dp(top), Dp(end), Dp(bottom))

    fun calculateTopPadding(): Dp = top

    fun calculateBottomPadding(): Dp = bottom

    /** The top and bottom padding as compiled callers read them (d, a). */
    fun d(): Float = top.value

    fun a(): Float = bottom.value
}

// Sizes: nothing is measured here, so these hand on the modifier.
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun Modifier.widthIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier = this

// An empty space.
@Composable
fun Spacer(modifier: Modifier) {}

// A Box with no content: it only takes its modifier's space.
@Composable
fun Box(modifier: Modifier) {}

fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
