// Stands in for Compose foundation layout (renamed): c_2 holds Spacer and the padding modifiers, s1_2 the size
// modifiers, j_2 the arrangements, w_2 and o1_2 the column and row measure policies (RowColumnPolicy: a node laid
// out vertically or horizontally), p_2 the box's policy and an empty Box, u_2.a the box scope, k0_2 window insets,
// q1_2 the row scope. Sizes and paddings don't change what is shown here, so those modifiers hand on what they get.
package e0

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

open class RowColumnPolicy(@JvmField val horizontal: Boolean)

typealias p1_2 = RowColumnPolicy

class Arrangement(val spacing: Float)

object c_2 {
    // Spacer: an empty node that only takes space.
    @JvmStatic
    fun e(composer: d1.i0_2, modifier: Modifier) {}

    @JvmStatic
    fun u(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier

    @JvmStatic
    fun s(modifier: Modifier, all: Float): Modifier = modifier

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
}

object s1_2 {
    // fillMaxSize.
    @JvmField
    val c: Modifier = Modifier

    // fillMaxWidth, height, size, widthIn.
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier

    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier

    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier

    @JvmStatic
    fun n(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier
}

object j_2 {
    // Top, Center; spacedBy.
    @JvmField val a = Arrangement(0f)
    @JvmField val c = Arrangement(0f)

    @JvmStatic
    fun g(space: Float): Arrangement = Arrangement(space)

    @JvmStatic
    fun g(space: Int): Arrangement = Arrangement(space.toFloat())

    @JvmStatic
    fun h(space: Float, alignment: t1.f_2): Arrangement = Arrangement(space)
}

// columnMeasurePolicy, rowMeasurePolicy.
object w_2 {
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: t1.f_2, composer: d1.i0_2, changed: Int): RowColumnPolicy = RowColumnPolicy(false)
}

object o1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement, alignment: t1.f_2, composer: d1.i0_2, changed: Int): RowColumnPolicy = RowColumnPolicy(true)
}

object p_2 {
    // rememberBoxMeasurePolicy: a box's children are shown one after another.
    @JvmStatic
    fun d(alignment: t1.f_2, propagateMinConstraints: Boolean): RowColumnPolicy = RowColumnPolicy(false)

    // A Box with no content.
    @JvmStatic
    fun a(modifier: Modifier, composer: d1.i0_2, changed: Int) {}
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
