// Stands in for the paywall UI library's views of a wrapped component and of the sticky footer (renamed; not served
// as a jar): a wrapper composes the component it wraps; the footer's style holds nothing to show here, so it draws
// nothing.
package app.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks2.ButtonState
import app.iap.renderContent

object AvailabilityTracker {
    @Composable
    fun render(style: app.screen.StyleWrapper, state: ButtonState, onClick: Function2<*, *, *>, modifier: Modifier, colors: gn.ColorScheme, set: Set<*>) =
        renderContent(style.style, state, onClick, modifier, colors, set)

    @Composable
    fun renderFooter(style: app.screen.StyleFooter, state: ButtonState, modifier: Modifier, colors: gn.ColorScheme, set: Set<*>) {}
}
