// Stands in for the paywall UI library's product selector view (renamed; not served as a jar): its style holds
// nothing to show here, so it draws nothing.
package app.misc

import androidx.compose.runtime.Composable

object ProductSelectorRenderer {
    @Composable
    fun render(style: app.screen.StyleProductSelector, state: app.callbacks2.ButtonState, onClick: Function2<*, *, *>,
               modifier: androidx.compose.ui.Modifier, colors: gn.ColorScheme, set: Set<*>) {}
}
