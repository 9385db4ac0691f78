// Compose UI's Modifier.Element under the renamed names a modifier's fold reads (ModifierAttribute, app.styles'
// ModifierSpec): a modifier; and the fold step of a modifier's materialization (the element after the modifier).
package app.styling

import androidx.compose.ui.Modifier

typealias ModifierAttribute = Modifier

object ModifierExtensions {
    @JvmStatic
    fun applyModifier(modifier: Modifier, element: app.styles.ModifierSpec): Modifier = modifier.then(element)
}
