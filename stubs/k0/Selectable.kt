// Stands in for Compose foundation's selectable modifier (renamed k0.b_2.a): an element with the selection and the
// click; a node the modifier is set on becomes clickable and selected (t2.f_2.c).
package k0

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

class Clickable(val selected: Boolean?, val onClick: () -> Any?) {
    fun applyTo(view: android.view.View) {
        if (selected != null) view.isSelected = selected
        view.setOnClickListener { onClick() }
    }
}

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, selected: Boolean, role: b3.j_2?, onClick: () -> Any?): Modifier =
        modifier.then(CombinedModifier(listOf(Clickable(selected, onClick))))
}
