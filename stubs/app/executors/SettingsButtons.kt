// Stands in for the paywall UI library's customer-center settings button (not served as a jar): a button labelled
// with its title; clicking it, while enabled, runs its action.
package app.executors

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object SettingsButtons {
    @JvmStatic
    fun SettingsButton(title: String, onClick: () -> Unit, config: app.button.SettingsButtonConfig, modifier: Modifier,
                       style: app.button.ButtonStyle?, composer: d1.i0_2, changed: Int, defaults: Int) {
        LayoutNode.emit(composer, modifier.clickable(config.enabled, onClick), null) { Text(title) }
    }
}
