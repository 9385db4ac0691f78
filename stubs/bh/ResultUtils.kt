// Stands in for the paywall UI library's result component view (renamed; not served as a jar): its style holds
// nothing to show here, so it draws nothing.
package bh

import androidx.compose.runtime.Composable

object ResultUtils {
    @Composable
    fun render(style: app.screen.StyleResult, state: app.callbacks2.ButtonState, onClick: Function2<*, *, *>,
               modifier: androidx.compose.ui.Modifier, colors: gn.ColorScheme, set: Set<*>) {}
}
