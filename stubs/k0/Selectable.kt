// Stands in for Compose foundation's selectable modifier (renamed k0.b_2.a): a click element (the node it is set on
// runs onClick when clicked); whether it is selected shows in what the node holds.
package k0

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, selected: Boolean, role: b3.j_2?, onClick: () -> Any?): Modifier =
        modifier.then(CombinedModifier(listOf(ClickableElement(true) { onClick() })))
}
