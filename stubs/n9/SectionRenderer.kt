// Stands in for the paywall UI library's section component view (renamed; not served as a jar): its style holds
// nothing to show here, so it draws nothing.
package n9

import androidx.compose.runtime.Composable

object SectionRenderer {
    @Composable
    fun render(style: app.screen.StyleSection, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier) {}
}
