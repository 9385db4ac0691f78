// Stands in for Compose foundation's clickable modifier (androidx.compose.foundation): the element a clickable
// modifier adds; the node that takes it runs onClick when its view is clicked, while enabled.
package androidx.compose.foundation

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit)

/**
 * Takes no onClickLabel or role, unlike Compose's clickable.
 */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    then(CombinedModifier(listOf(ClickableElement(enabled, onClick))))
