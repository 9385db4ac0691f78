// Stands in for the paywall UI library's background modifier (renamed package modifiers): kept as a modifier
// element of the colour and shape.
package modifiers

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

data class BackgroundElement(val color: Any, val shape: Shape)

fun Modifier.background(color: Any, shape: Shape): Modifier = then(CombinedModifier(listOf(BackgroundElement(color, shape))))
