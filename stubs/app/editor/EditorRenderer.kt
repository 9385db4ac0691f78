// Stands in for the paywall UI library's input component view (renamed; not served as a jar): its style holds
// nothing to show here, so it draws nothing.
package app.editor

import androidx.compose.runtime.Composable

object EditorRenderer {
    @Composable
    fun render(style: app.screen.StyleEditor, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier, colors: gn.ColorScheme) {}
}
