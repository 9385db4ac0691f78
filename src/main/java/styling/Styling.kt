/*
 * Compose helpers for the frame parts of a component. Each remember function returns its colour,
 * cached for each distinct colour. Each Modifier extension appends, with then, one
 * CombinedModifier carrying a FramePart tagged background, border or shadow, so the parts follow
 * the order of the calls.
 */
package styling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A frame part (background, border or shadow) drawn in one colour within a shape. */
data class FramePart(val part: String, val color: Color, val shape: Shape)

/**
 * Keyed on the colour, so a new colour replaces the cached value.
 */
@Composable
fun rememberBackground(color: Color): Color = remember(color) { color }

@Composable
fun rememberBorder(color: Color): Color = remember(color) { color }

@Composable
fun rememberShadow(color: Color): Color = remember(color) { color }

/**
 * then keeps the receiver's existing elements first.
 */
fun Modifier.applyBackground(color: Color, shape: Shape): Modifier = then(CombinedModifier(listOf(FramePart("background", color, shape))))

fun Modifier.applyBorder(color: Color, shape: Shape): Modifier = then(CombinedModifier(listOf(FramePart("border", color, shape))))

fun Modifier.applyShadow(color: Color, shape: Shape): Modifier = then(CombinedModifier(listOf(FramePart("shadow", color, shape))))
