// Stands in for a composable of the paywall UI library (renamed; not served as a jar) over a modifier block; nothing
// in the app composes it, so it composes nothing here.
package app.helpers

import androidx.compose.ui.Modifier
import app.lambdas.Modifiers
import app.shared.ConditionalBlock

object ComposeHelper {
    @JvmStatic
    fun render(modifier: Modifier, block: ConditionalBlock, modifiers: Modifiers, composer: d1.i0_2, changed: Int, defaults: Int) {}
}
