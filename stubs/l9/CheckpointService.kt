// Stands in for the paywall UI library's checkpoint component view (renamed; not served as a jar): its style holds
// nothing to show here, so it draws nothing.
package l9

import androidx.compose.runtime.Composable

object CheckpointService {
    @Composable
    fun render(style: app.screen.StyleCheckpoint, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier) {}
}
