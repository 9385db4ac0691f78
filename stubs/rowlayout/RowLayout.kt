// Stand-ins for Compose foundation's row layout (renamed): fillMaxWidth, the start arrangement, and the row's measure
// policy, which is none here (a node with no policy stacks its children as a box does).
package rowlayout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object MeasurementApp {
    @JvmStatic fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

object Arrangements {
    @JvmField val standard = Any()
}

object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Any, alignment: Alignment.Vertical, composer: d1.i0_2, changed: Int): Any? = null
}
