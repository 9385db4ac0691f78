// Stands in for the paywall UI library's sheet pane and its host (renamed; not served as a jar): what a pane shows
// (its content, title and key), whether it may be dismissed and what dismissing it does; the host composes its
// content, then the pane's content while the pane is visible.
package panes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class Pane {
    var dismissible = true
    var content: (@Composable () -> Unit)? = null
    var title: String? = null
    var key: String? = null
    var onDismiss: (() -> Unit)? = null
    var visible = false

    /** The key of the sheet shown, if one is. */
    fun currentKey(): String? = if (visible) key else null
}

@Composable
fun PaneHost(pane: Pane, modifier: Modifier, content: @Composable () -> Unit) {
    content()
    if (pane.visible) pane.content?.invoke()
}
