// Stands in for a composable of the paywall UI library (renamed; not served as a jar) that shows a screen model
// under a paywall state; nothing in the app composes it, so it composes nothing here.
package app.conditions

import androidx.compose.ui.Modifier
import app.callbacks2.ButtonState
import app.screen.ScreenModel

object ConditionalModifier {
    @JvmStatic
    fun render(model: ScreenModel, state: ButtonState, modifier: Modifier, composer: d1.i0_2, changed: Int, defaults: Int) {}
}
