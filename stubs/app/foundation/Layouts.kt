// Stands in for Compose foundation's layout pieces (renamed; not served as a jar): padding and minimum-size modifiers
// (they add no element: the views here take their measured size), the align element, the centred arrangement, the
// row measure policy (children one after another across, centred in the row's height) and the row scope.
package app.foundation

import androidx.compose.ui.Modifier

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingSpec): Modifier = modifier
}

object SizeModifiers {
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier
}

class AlignElement(@JvmField val alignment: androidx.compose.ui.Alignment) : Modifier {
    override val elements: List<Any> get() = listOf(this)
}

object Arrangements {
    @JvmField
    val center: Any = "Center"
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: d1.i0_2, changed: Int): r2.u0_2 = e0.RowColumnPolicy(true, 0f)
}

class RowScopeImpl private constructor() {
    companion object {
        @JvmField
        val INSTANCE = RowScopeImpl()
    }
}
