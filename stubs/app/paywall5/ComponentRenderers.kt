// Stands in for the paywall UI library's component views (renamed; not served as a jar), as the paywall's content
// composes them: a group of components, whose style holds nothing to show here, draws nothing; a button component is
// the screen's styled action button.
package app.paywall5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks2.ButtonState

object GroupRenderer {
    @Composable
    fun render(style: app.screen.StyleGroup, state: ButtonState, onClick: Function2<*, *, *>, modifier: Modifier, colors: gn.ColorScheme, set: Set<*>) {}
}
