// Stands in for Compose foundation layout (renamed): c_2 holds Spacer and the padding modifiers, j_2 the
// arrangements, w_2 and o1_2 the column and row measure policies (RowColumnPolicy: the children one after another
// down or across, the arrangement's spacing between them), k0_2 window insets, q1_2 the row scope. Paddings don't
// change what is shown here, so those modifiers hand on what they get.
package e0

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

open class RowColumnPolicy(@JvmField val horizontal: Boolean, private val spacing: Float) : r2.u0_2 {
    override fun j(scope: r2.w0_2, measurables: List<r2.t0_2>, constraints: Long): r2.v0_2 {
        val loose = r3.b_2.h(0, r3.a_2.h(constraints), 0, r3.a_2.g(constraints))
        val placeables = measurables.map { (it as r2.t0_2).K(loose) }
        val gap = spacing.toInt()
        // Weights from b1_2 are never used, so every child keeps its own measured size. For
        // example, widths 30 and 50 with a gap of 8 make a row 88 wide. Compose's Row and Column
        // instead share the remaining space among weighted children.
        val main = placeables.sumOf { if (horizontal) it.width else it.height } + gap * (placeables.size - 1).coerceAtLeast(0)
        val cross = placeables.maxOfOrNull { if (horizontal) it.height else it.width } ?: 0
        return scope.v(if (horizontal) main else cross, if (horizontal) cross else main, emptyMap<Any, Any>()) { placement ->
            var offset = 0
            for (placeable in placeables) {
                // Every child sits at cross-axis offset 0, because w_2.a and o1_2.a drop the
                // alignment that Compose's Row and Column use to place children.
                r2.g1_2.place(placement as r2.g1_2, placeable, if (horizontal) offset else 0, if (horizontal) 0 else offset)
                offset += (if (horizontal) placeable.width else placeable.height) + gap
            }
            Unit
        }
    }

    override fun c(scope: r2.s_2, measurables: List<*>, width: Int) = 0
    override fun d(scope: r2.s_2, measurables: List<*>, height: Int) = 0
    override fun f(scope: r2.s_2, measurables: List<*>, width: Int) = 0
    override fun g(scope: r2.s_2, measurables: List<*>, height: Int) = 0
}

typealias p1_2 = RowColumnPolicy

class Arrangement(val spacing: Float)

object c_2 {
    /** offset (by x and y dp): the views here are placed by their layout alone. */
    @JvmStatic
    fun p(modifier: Modifier, x: Float, y: Float): Modifier = modifier

    /** padding (by padding values): not applied here. */
    @JvmStatic
    fun r(modifier: Modifier, padding: androidx.compose.foundation.layout.PaddingValues): Modifier = modifier

    // Spacer: an empty node that only takes space.
    @JvmStatic
    fun e(composer: d1.i0_2, modifier: Modifier) = androidx.compose.ui.node.LayoutNode.emit(composer, modifier, null) {}

    @JvmStatic
    fun u(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier

    @JvmStatic
    fun s(modifier: Modifier, all: Float): Modifier = modifier

    @JvmStatic
    fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier

    // The navigation bars' padding.
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier

    // The start and end paddings of padding values under a layout direction.
    @JvmStatic
    fun h(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: LayoutDirection): Float =
        (if (layoutDirection == LayoutDirection.Ltr) padding.start else padding.end).value

    @JvmStatic
    fun i(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: LayoutDirection): Float =
        (if (layoutDirection == LayoutDirection.Ltr) padding.end else padding.start).value

    // The same under the renamed layout direction (r3.m_2).
    @JvmStatic
    fun h(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: r3.m_2): Float =
        h(padding, if (layoutDirection == r3.m_2.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl)

    @JvmStatic
    fun i(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: r3.m_2): Float =
        i(padding, if (layoutDirection == r3.m_2.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl)
}

object j_2 {
    // Top, Center; spacedBy.
    @JvmField val a = Arrangement(0f)
    /**
     * Center spaces children exactly like Top here, starting them at offset 0, whereas Compose's
     * Arrangement.Center centres them in the free space.
     */
    @JvmField val c = Arrangement(0f)

    @JvmStatic
    fun g(space: Float): Arrangement = Arrangement(space)

    @JvmStatic
    fun g(space: Int): Arrangement = Arrangement(space.toFloat())

    @JvmStatic
    fun h(space: Float, alignment: Any?): Arrangement = Arrangement(space)

    @JvmStatic
    fun spacedBy(space: Float, alignment: Any?): Arrangement = h(space, alignment)
}

// columnMeasurePolicy, rowMeasurePolicy.
object w_2 {
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: Any?, composer: d1.i0_2, changed: Int): RowColumnPolicy =
        RowColumnPolicy(false, arrangement.spacing)

    @JvmStatic
    fun measurePolicy(arrangement: Arrangement, alignment: Any?, composer: d1.i0_2, changed: Int): RowColumnPolicy =
        a(arrangement, alignment, composer, changed)
}

object o1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: Any?, composer: d1.i0_2, changed: Int): RowColumnPolicy =
        RowColumnPolicy(true, arrangement.spacing)
}

class k0_2

// The scope a row's content (a button's label) composes in.
object RowScopeInstance : q1_2

interface q1_2 {
    companion object {
        // A modifier of the given width in a row.
        @JvmStatic
        fun a(modifier: Modifier, width: Float): Modifier = modifier
    }
}

/** Padding values on each side (renamed k1_2). */
typealias k1_2 = androidx.compose.foundation.layout.PaddingValues
