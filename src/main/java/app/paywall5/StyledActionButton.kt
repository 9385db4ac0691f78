/*
 * Forwards a button render call to EventMathUtils.StyledActionButton, narrowing the loosely typed
 * click callback and set to the types that function declares.
 */
package app.paywall5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks2.ButtonState
import app.screen.ButtonStyle

/** The button component's view under the name the component renderer calls it by: [EventMathUtils.StyledActionButton]. */
object StyledActionButton {
    /**
     * Both casts check only the raw Function2 and Set types; parameter and element types are not
     * checked here.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun render(style: ButtonStyle, state: ButtonState, onClick: Function2<*, *, *>, modifier: Modifier, colors: gn.ColorScheme, set: Set<*>) =
        EventMathUtils.StyledActionButton(style, state, onClick as (String, Map<String, Any>?) -> Unit, modifier, colors, set as Set<IntRange?>)
}
