// Stand-in for the paywall UI library's border modifier (renamed; not served): the border is kept as a modifier element.
package borders

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import app.dradenex.components.ComponentBorder

object BorderModifiers {
    @JvmStatic
    fun withBorder(modifier: Modifier, border: ComponentBorder, shape: Any?, color: Any?, defaults: Int): Modifier =
        modifier.then(CombinedModifier(listOf(border)))
}
