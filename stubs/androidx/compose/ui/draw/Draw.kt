// Stands in for Compose UI's draw modifiers (androidx.compose.ui.draw): the draw block is kept as a modifier element.
package androidx.compose.ui.draw

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindElement(val onDraw: DrawScope.() -> Unit)

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(CombinedModifier(listOf(DrawBehindElement(onDraw))))

data class ClipElement(val shape: androidx.compose.ui.graphics.Shape)

fun Modifier.clip(shape: androidx.compose.ui.graphics.Shape): Modifier = then(CombinedModifier(listOf(ClipElement(shape))))
