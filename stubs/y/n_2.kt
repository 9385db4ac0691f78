// Stands in for Compose foundation's top-level modifiers (renamed): r is verticalScroll, an element holding the
// scroll state.
package y

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

data class VerticalScrollElement(val state: t1_2, val enabled: Boolean)

object n_2 {
    @JvmStatic
    fun r(modifier: Modifier, state: t1_2, enabled: Boolean): Modifier =
        modifier.then(CombinedModifier(listOf(VerticalScrollElement(state, enabled))))
}
