// Stand-in for the paywall UI library's button component (renamed; not served): a button with its label that runs
// its action.
package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text

object ButtonView {
    @JvmStatic
    fun render(style: app.screen.ScreenState, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier,
               composer: d1.i0_2, changed: Int) {
        Button(style.onClick, true) { Text(style.label) }
    }
}
